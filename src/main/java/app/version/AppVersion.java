package app.version;

import buildinfo.BuildVersionSource;

/** Shared access point for the value reported by {@link BuildVersionSource}. */
public final class AppVersion {

    /** Shared instance. */
    public static final AppVersion INSTANCE = new AppVersion();

    /** Returns the value reported by {@link BuildVersionSource#version()}. */
    public final int version() {
        // Reads BuildVersionSource on every call; nothing is cached here.
        return BuildVersionSource.version();
    }
}
