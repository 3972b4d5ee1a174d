package media.storage;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;


/** Cross-API-level constants for MediaStore queries. */
public abstract class MediaStoreConstants {

    /** External audio URI.
     * On API 29+ uses MediaStore.Audio.Media.getContentUri("external_primary").
     * On pre-29 uses EXTERNAL_CONTENT_URI. */
    public static final Uri EXTERNAL_AUDIO_URI = Build.VERSION.SDK_INT >= 29
            ? MediaStore.Audio.Media.getContentUri("external_primary")
            : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

    /** Projection for media-store audio queries.
     * API 29+: adds size and duration and leaves out the data path. */
    public static final String[] PROJECTION_COLUMNS = Build.VERSION.SDK_INT >= 29
            ? new String[] {
                MediaStore.Audio.AudioColumns._ID,
                MediaStore.Audio.AudioColumns.DISPLAY_NAME,
                MediaStore.Audio.AudioColumns.SIZE,
                MediaStore.Audio.AudioColumns.DURATION,
                MediaStore.Audio.AudioColumns.DATE_ADDED,
                MediaStore.Audio.AudioColumns.MIME_TYPE
            }
            : new String[] {
                MediaStore.Audio.AudioColumns._ID,
                MediaStore.Audio.AudioColumns.DISPLAY_NAME,
                MediaStore.Audio.AudioColumns.DATE_ADDED,
                MediaStore.Audio.AudioColumns.MIME_TYPE,
                MediaStore.Audio.AudioColumns.DATA
            };

    /** Selection string for audio queries.
     * API 29+: leaves out alarms, notifications and ringtones.
     * Pre-29: filters on the file path. */
    public static final String SELECTION_NON_ALARM = Build.VERSION.SDK_INT >= 29
            ? "is_alarm = 0 AND is_notification = 0 AND is_ringtone = 0"
            : "_data like ? ";

    /** Selection argument for the pre-29 path filter: paths containing "Voice Echo". */
    public static final String[] VOICE_ECHO_ARGS = new String[] { "%Voice Echo%" };

    /** Base folder for voice recordings.
     * API 31+: DIRECTORY_RECORDINGS.
     * API 29-30: DIRECTORY_MUSIC.
     * Pre-29: absolute path of the "Voice Echo" folder in the public Music directory. */
    public static final String VOICE_ECHO_DIR;
    static {
        String dir;
        // On API 29+ dir is a bare standard folder name, not an absolute path; only the pre-29
        // value is absolute.
        if (Build.VERSION.SDK_INT >= 29) {
            // Environment.DIRECTORY_RECORDINGS exists only from API 31, so it must stay behind
            // this check.
            dir = Build.VERSION.SDK_INT >= 31
                    ? Environment.DIRECTORY_RECORDINGS
                    : Environment.DIRECTORY_MUSIC;
        } else {
            dir = null;
        }
        // dir is null only on the pre-29 branch, so shared storage is looked up only there.
        if (dir == null) {
            // Pre-29 fallback: build path manually from Music dir
            dir = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_MUSIC).getAbsolutePath()
                    + "/Voice Echo";
        }
        // Static initializers run in textual order, and VOICE_ECHO_PATH reads this field, so its
        // declaration must stay below this block.
        VOICE_ECHO_DIR = dir;
    }

    /** Path of the app's voice-recording folder: on API 29+ "/Voice Echo" appended to
     * {@link #VOICE_ECHO_DIR}; before that {@link #VOICE_ECHO_DIR} is that folder already. */
    public static final String VOICE_ECHO_PATH = Build.VERSION.SDK_INT >= 29
            ? VOICE_ECHO_DIR + "/Voice Echo"
            : VOICE_ECHO_DIR;
}
