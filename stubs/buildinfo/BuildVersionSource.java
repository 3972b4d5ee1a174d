package buildinfo;

import android.os.Build;

/** Stand-in for the build info source: the SDK level the app runs on. */
public final class BuildVersionSource {
    private BuildVersionSource() {
    }

    public static int version() {
        return Build.VERSION.SDK_INT;
    }
}
