/*
 * An immutable value with no equals or hashCode of its own, so two Recordings are equal only when
 * they are the same object. DeleteResultCallback's list removal depends on that.
 */
package models;

import android.net.Uri;

/** One recording of the audio collection, as the MediaStore query reads it. */
public final class Recording {
    public final String id;
    public final String title;
    public final long size;
    public final long duration;
    public final long dateAdded;
    public final String mimeType;
    public final Uri uri;
    public final String path;

    public Recording(String id, String title, long size, long duration, long dateAdded, String mimeType, Uri uri, String path) {
        this.id = id;
        this.title = title;
        this.size = size;
        this.duration = duration;
        this.dateAdded = dateAdded;
        this.mimeType = mimeType;
        this.uri = uri;
        this.path = path;
    }

    @Override
    public final String toString() {
        // Only id and title appear in the text.
        return "Recording(" + id + ", " + title + ")";
    }
}
