package fixes;

import android.content.Context;

/** Stand-in for the injection library's get-context fix flag; the fix is always on here. */
public final class ContextFixes {
    public static boolean isGetContextFixDisabled(Context context) {
        return false;
    }
}
