package rationale;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

/** Stand-in for the permission-request library's rationale dialog: a plain AlertDialog. */
public final class PermissionRationaleDialog {
    public final Context context;

    public PermissionRationaleDialog(Context context) {
        this.context = context;
    }

    /** firstTime: the positive button asks again; otherwise it opens the settings. */
    public final void show(PermissionRationaleHost host, boolean firstTime, List<String> permissions, String message,
            String positiveText, String negativeText) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    if (firstTime) {
                        host.requestAgain(permissions);
                    } else {
                        host.forwardToSettings(permissions);
                    }
                })
                .setNegativeButton(negativeText, (dialog, which) -> host.finish())
                .show();
    }
}
