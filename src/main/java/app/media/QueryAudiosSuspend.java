/*
 * Loads audio entries from MediaStore and publishes them to the view model's mutableAudioList.
 * Each cursor row becomes a Recording whose id string, display name, date added, MIME type and
 * content URI come from the row. Size, duration and path are filled differently depending on the
 * Android version. Query errors are reported through errorMessage, and whatever list was built,
 * even an empty or partial one, is still published.
 */
package app.media;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import media.storage.MediaStoreConstants;

import models.Recording;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class QueryAudiosSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaViewModel this$0;

    public QueryAudiosSuspend(MediaViewModel mediaViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mediaViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((QueryAudiosSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QueryAudiosSuspend(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        System.out.println((Object) "fetch called");
        MediaViewModel mediaViewModel = this.this$0;
        MutableStateFlow audioList = mediaViewModel.mutableAudioList;
        Context context = mediaViewModel.appContext.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "ctx");
        MutableStateFlow errorMessage = mediaViewModel.errorMessage;
        // Null means the newer branch did not run. That branch assigns a list before its try, so
        // after a failure on API 29 or later the older branch is skipped and the partial list is
        // kept.
        ArrayList list = null;
        // Android 10 and newer: size and duration come from MediaStore
        if (Build.VERSION.SDK_INT >= 29) {
            list = new ArrayList();
            try {
                // This branch passes no selection arguments; the older branch binds VOICE_ECHO_ARGS
                // to its own SELECTION_NON_ALARM.
                Cursor cursor = context.getContentResolver().query(MediaStoreConstants.EXTERNAL_AUDIO_URI, MediaStoreConstants.PROJECTION_COLUMNS, MediaStoreConstants.SELECTION_NON_ALARM, null, null);
                // A null cursor is turned into an IOException so it reaches the same catch that
                // posts the message to errorMessage.
                if (cursor == null) {
                    throw new IOException("Error querying MediaStore");
                }
                try {
                    int idColumn = cursor.getColumnIndex("_id");
                    int nameColumn = cursor.getColumnIndex("_display_name");
                    int sizeColumn = cursor.getColumnIndex("_size");
                    int durationColumn = cursor.getColumnIndex("duration");
                    int dateAddedColumn = cursor.getColumnIndex("date_added");
                    int mimeTypeColumn = cursor.getColumnIndex("mime_type");
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idColumn);
                        String name = cursor.getString(nameColumn);
                        long size = cursor.getLong(sizeColumn);
                        long duration = cursor.getLong(durationColumn);
                        long dateAdded = cursor.getLong(dateAddedColumn);
                        String mimeType = cursor.getString(mimeTypeColumn);
                        // The content URI is the collection URI with the row id appended: for id
                        // 42 it ends in /42, and the id string is "42". The path field stays empty
                        // in this branch.
                        Uri uri = ContentUris.withAppendedId(MediaStoreConstants.EXTERNAL_AUDIO_URI, id);
                        list.add(new Recording(String.valueOf(id), name, size, duration, dateAdded, mimeType, uri, ""));
                    }
                } catch (Throwable th) {
                    // closeFinally closes the cursor and attaches any close failure to th as
                    // suppressed before th is rethrown. The call after this try closes the cursor
                    // on the normal path.
                    kotlin.io.CloseableKt.closeFinally(cursor, th);
                    throw th;
                }
                kotlin.io.CloseableKt.closeFinally(cursor, null);
            } catch (Exception e) {
                String message = e.getMessage();
                if (message != null) {
                    errorMessage.setValue(message);
                }
            }
        }
        // Older versions: the size is read from the file at the stored path
        if (list == null) {
            list = new ArrayList();
            try {
                Cursor cursor = context.getContentResolver().query(MediaStoreConstants.EXTERNAL_AUDIO_URI, MediaStoreConstants.PROJECTION_COLUMNS, MediaStoreConstants.SELECTION_NON_ALARM, MediaStoreConstants.VOICE_ECHO_ARGS, null);
                if (cursor == null) {
                    throw new IOException("Error querying MediaStore");
                }
                try {
                    int idColumn = cursor.getColumnIndex("_id");
                    int nameColumn = cursor.getColumnIndex("_display_name");
                    int dateAddedColumn = cursor.getColumnIndex("date_added");
                    int mimeTypeColumn = cursor.getColumnIndex("mime_type");
                    int pathColumn = cursor.getColumnIndex("_data");
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idColumn);
                        String name = cursor.getString(nameColumn);
                        long dateAdded = cursor.getLong(dateAddedColumn);
                        String mimeType = cursor.getString(mimeTypeColumn);
                        String path = cursor.getString(pathColumn);
                        // File.length returns 0 for a missing file, so a stale path gives size 0.
                        // A null path makes new File throw, which ends the loop through the catch
                        // with the rows read so far. Duration is not read here and is set to 0.
                        long size = new File(path).length();
                        Uri uri = ContentUris.withAppendedId(MediaStoreConstants.EXTERNAL_AUDIO_URI, id);
                        list.add(new Recording(String.valueOf(id), name, size, 0L, dateAdded, mimeType, uri, path));
                    }
                } catch (Throwable th) {
                    kotlin.io.CloseableKt.closeFinally(cursor, th);
                    throw th;
                }
                kotlin.io.CloseableKt.closeFinally(cursor, null);
            } catch (Exception e) {
                String message = e.getMessage();
                if (message != null) {
                    errorMessage.setValue(message);
                }
            }
        }
        String s = "List: " + list.size() + " | " + list;
        System.out.println((Object) s);
        // MutableStateFlow compares values by equals, so a list with the same contents as the
        // current one does not notify collectors.
        audioList.setValue(list);
        return Unit.INSTANCE;
    }
}
