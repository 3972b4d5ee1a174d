package rationale;

import java.util.List;

/** Stand-in for the permission-request library's chain step: what a rationale dialog's buttons do. */
public interface PermissionRationaleHost {
    /** First dialog's positive button: ask for the permissions again. */
    void requestAgain(List<String> permissions);

    /** The denied dialog's positive button: open the app's system settings. */
    void forwardToSettings(List<String> permissions);

    /** Negative button: end the request with the permissions as they stand. */
    void finish();
}
