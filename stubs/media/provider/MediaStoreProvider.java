package media.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Stand-in for the system MediaStore provider (authority "media"): an audio table in SQLite and,
 * behind each inserted row, a file under this provider's files dir. Registered by the start and
 * the tests, not by the app's manifest.
 */
public final class MediaStoreProvider extends ContentProvider {
    public static final String AUTHORITY = "media";

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "media.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT,"
                        + " _size INTEGER, duration INTEGER, date_added INTEGER, mime_type TEXT, relative_path TEXT,"
                        + " _data TEXT, is_alarm INTEGER NOT NULL DEFAULT 0, is_notification INTEGER NOT NULL DEFAULT 0,"
                        + " is_ringtone INTEGER NOT NULL DEFAULT 0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // For an item URI the caller's selection and arguments are dropped here, while the
        // platform MediaStore applies them together with the id.
        if (isItem(uri)) {
            return helper.getReadableDatabase().query("audio", projection, "_id = ?", idArg(uri), null, null, sortOrder);
        }
        return helper.getReadableDatabase().query("audio", projection, selection, selectionArgs, null, null, sortOrder);
    }

    /** date_added is the time of insertion in seconds; _data names the row's file unless given. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        row.put("date_added", System.currentTimeMillis() / 1000);
        SQLiteDatabase db = helper.getWritableDatabase();
        long id = db.insert("audio", null, row);
        if (id < 0) {
            return null;
        }
        if (!row.containsKey("_data")) {
            Context context = getContext();
            File file = new File(context.getFilesDir(), "media/" + id + "/" + row.getAsString("_display_name"));
            ContentValues data = new ContentValues();
            data.put("_data", file.getAbsolutePath());
            db.update("audio", data, "_id = ?", new String[]{String.valueOf(id)});
        }
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Update does the same: an item URI ignores the selection, which the platform provider
        // would add to the id match.
        if (isItem(uri)) {
            return helper.getWritableDatabase().update("audio", values, "_id = ?", idArg(uri));
        }
        return helper.getWritableDatabase().update("audio", values, selection, selectionArgs);
    }

    /** Deletes the row of an item URI and its file. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // A collection URI deletes nothing and returns 0 in this stub, whatever the selection,
        // while the platform MediaStore deletes every row the selection matches.
        if (!isItem(uri)) {
            return 0;
        }
        File file = fileOf(uri);
        int count = helper.getWritableDatabase().delete("audio", "_id = ?", idArg(uri));
        if (file != null) {
            file.delete();
        }
        return count;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = isItem(uri) ? fileOf(uri) : null;
        if (file == null) {
            throw new FileNotFoundException("No media file for " + uri);
        }
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return isItem(uri) ? "vnd.android.cursor.item/audio" : "vnd.android.cursor.dir/audio";
    }

    private static boolean isItem(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+");
    }

    private static String[] idArg(Uri uri) {
        return new String[]{uri.getLastPathSegment()};
    }

    private File fileOf(Uri uri) {
        try (Cursor cursor = helper.getReadableDatabase().query("audio", new String[]{"_data"}, "_id = ?", idArg(uri),
                null, null, null)) {
            return cursor.moveToFirst() && cursor.getString(0) != null ? new File(cursor.getString(0)) : null;
        }
    }
}
