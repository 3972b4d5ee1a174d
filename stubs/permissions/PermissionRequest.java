package permissions;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import bindings.FragmentBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import rationale.PermissionRationaleDialog;
import rationale.PermissionRationaleHost;

/**
 * Stand-in for the permission-request library's request: asks the system for what is not granted
 * and checks again; still denied, the explain callback runs, and after a second denial the
 * forward callback. The result callback gets whether all permissions are granted.
 */
public final class PermissionRequest implements PermissionRationaleHost {
    public final Activity activity;
    public final List<String> permissions;
    public final PermissionRationaleDialog dialog;
    public Function2<FragmentBinding, List<String>, Unit> explainCallback;
    public Function2<PermissionScope, List<String>, Unit> forwardCallback;
    public Function1<Boolean, Unit> resultCallback;

    public PermissionRequest(Activity activity, List<String> permissions) {
        this.activity = activity;
        this.permissions = permissions;
        this.dialog = new PermissionRationaleDialog(activity);
    }

    public final void request(Function1<Boolean, Unit> callback) {
        resultCallback = callback;
        List<String> denied = askAndCheck();
        if (denied.isEmpty() || explainCallback == null) {
            finish();
        } else {
            explainCallback.invoke(new FragmentBinding(dialog, this), denied);
        }
    }

    @Override
    public final void requestAgain(List<String> list) {
        List<String> denied = askAndCheck();
        if (denied.isEmpty() || forwardCallback == null) {
            finish();
        } else {
            forwardCallback.invoke(new PermissionScope(dialog, this), denied);
        }
    }

    @Override
    public final void forwardToSettings(List<String> list) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
        // Finishing as the settings screen opens reports grants before any change there; the
        // library checks again on return.
        finish();
    }

    @Override
    public final void finish() {
        resultCallback.invoke(denied().isEmpty());
    }

    /** The system is asked for the missing permissions; its answer is read back by checking again. */
    private List<String> askAndCheck() {
        List<String> denied = denied();
        if (!denied.isEmpty()) {
            // Activity.requestPermissions only starts an asynchronous prompt, so the next line's
            // check sees grants from before the user answers; the library waits for the result.
            activity.requestPermissions(denied.toArray(new String[0]), 1);
            denied = denied();
        }
        return denied;
    }

    private List<String> denied() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
