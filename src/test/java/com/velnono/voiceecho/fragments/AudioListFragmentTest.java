/*
 * Runs the recordings screen against an in-process MediaStoreProvider seeded with two recordings,
 * one two minutes old and one three hours old. Setup opens MainActivity, switches to the
 * recordings tab and waits for both rows to appear. The helpers find rows by their title text and
 * Recording items by title in the adapter. The tests cover the rows' time text, playback through
 * ShadowMediaPlayer and the bottom sheet, stopping when the user navigates away, and the share
 * chooser. They also cover deletion and a replacement provider whose delete throws
 * SecurityException, so that the message lands in errorMessage.
 */
package com.velnono.voiceecho.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velnono.voiceecho.R;
import com.velnono.voiceecho.activities.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.media.MediaViewModel;

import layouts.ContentAudioListBinding;

import media.provider.MediaStoreProvider;

import media.storage.MediaStoreConstants;

import models.Recording;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AudioListFragmentTest {
    /**
     * Set fresh by openRecordings before every test; sheet is the bottom-sheet binding nested in
     * the fragment's binding.
     */
    private MainActivity activity;
    private AudioListFragment fragment;
    private ContentAudioListBinding sheet;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs main-looper work until done holds; the delete itself runs on a background thread. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds, idling each round so results posted
        // back from the background reach the views. On timeout it returns quietly and leaves the
        // caller's assert to fail.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /** Adds a recording, then dates it back: the store itself stamps date_added with the insert time. */
    private static void insert(String title, long secondsAgo) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put("_display_name", title);
        values.put("mime_type", "audio/mpeg");
        // The returned uri lets the following update target only this row.
        Uri uri = resolver.insert(MediaStoreConstants.EXTERNAL_AUDIO_URI, values);
        // Cleared so the update carries only date_added and leaves the name and type as inserted.
        values.clear();
        // Seconds since the epoch minus the age: 120 dates the row two minutes back, and 3 * 3600
        // + 60 dates it three hours and one minute back.
        values.put("date_added", System.currentTimeMillis() / 1000 - secondsAgo);
        resolver.update(uri, values, null, null);
    }

    @Before
    public void openRecordings() throws InterruptedException {
        // Registered before the inserts, so they and the fragment's later queries reach the same
        // provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        insert("Morning take", 120);
        insert("Evening take", 3 * 3600 + 60);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.audioListFragment);
        idle();
        // The last hosted fragment is taken as the newly shown recordings screen.
        fragment = (AudioListFragment) activity.fragments.get(activity.fragments.size() - 1);
        sheet = (ContentAudioListBinding) fragment.binding.bottomSheet;
        // The store is read on a background thread.
        idleUntil(() -> list().getChildCount() == 2);
    }

    private RecyclerView list() {
        return fragment.binding.recyclerView;
    }

    /**
     * Matching on the visible title finds a row whatever order the store returns; it needs every
     * row laid out, which setup waited for.
     */
    private View row(String title) {
        for (int i = 0; i < list().getChildCount(); i++) {
            View row = list().getChildAt(i);
            if (title.equals(text(row, R.id.item_title))) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Reads the adapter's items rather than the views, giving the uri that the media player and
     * the share intent use.
     */
    private Recording recording(String title) {
        for (Object item : fragment.audioAdapter.items) {
            if (((Recording) item).title.equals(title)) {
                return (Recording) item;
            }
        }
        throw new AssertionError("no recording " + title);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Clicking the row's clickable view opens its menu, which is then fetched as the latest
     * AlertDialog.
     */
    private AlertDialog openMenu(String title) {
        row(title).findViewById(R.id.clickable).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void listShowsEachRecordingWithItsTime() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list().getChildCount(); i++) {
            rows.add(text(list().getChildAt(i), R.id.item_title) + " / " + text(list().getChildAt(i), R.id.time_recorded));
        }
        // Sorted because the test does not fix the store's row order; each entry pairs a title
        // with its time text.
        Collections.sort(rows);
        assertEquals(List.of("Evening take / 3 hours ago", "Morning take / 2 minutes ago"), rows);
    }

    @Test
    public void rowClickPlaysItAndCompletionResetsTheSheet() {
        // Registers a 3000 ms clip for this recording's data source, so the shadow player can
        // prepare it and later complete it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, recording("Morning take").uri), new ShadowMediaPlayer.MediaInfo(3000, 0));
        BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet.bottomSheet);
        // One click on the sheet moves it to state 3 before anything plays.
        sheet.bottomSheet.performClick();
        assertEquals(3, behavior.getState());

        row("Morning take").performClick();
        idle();
        assertTrue(fragment.isPlaying);
        assertEquals("Morning take", ((TextView) sheet.titleView).getText().toString());
        assertEquals("Playing", ((TextView) sheet.subtitleView).getText().toString());
        assertEquals(3000, ((SeekBar) sheet.seekBar).getMax());
        // One second of virtual time must move the seek bar to at least 800; the bound below 1000
        // leaves room for when the last progress update ran.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(((SeekBar) sheet.seekBar).getProgress() >= 800);

        // 2500 ms more runs past the 3000 ms end. Completion has therefore fired: playback
        // stopped, the subtitle reads Finished and the sheet is back at state 4, after which
        // clicks toggle it between 3 and 4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertFalse(fragment.isPlaying);
        assertEquals("Finished", ((TextView) sheet.subtitleView).getText().toString());
        assertEquals(4, behavior.getState());
        sheet.bottomSheet.performClick();
        assertEquals(3, behavior.getState());
        sheet.bottomSheet.performClick();
        assertEquals(4, behavior.getState());
    }

    @Test
    public void leavingTheScreenStopsPlayback() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, recording("Evening take").uri), new ShadowMediaPlayer.MediaInfo(3000, 0));
        row("Evening take").performClick();
        idle();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.recordFragment);
        idle();

        assertFalse(fragment.isPlaying);
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(fragment.mediaPlayer).getState());
    }

    @Test
    public void shareStartsAChooserForTheRecording() {
        AlertDialog menu = openMenu("Evening take");
        // The menu offers Share at index 0 and Delete at index 1, and the tests click by those
        // indices.
        assertEquals(List.of("Share", "Delete"), List.of(shadowOf(menu).getItems()[0].toString(), shadowOf(menu).getItems()[1].toString()));
        shadowOf(menu).clickOnItem(0);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share recording", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The chooser wraps an ACTION_SEND intent whose EXTRA_STREAM must be the recording's own
        // uri.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(recording("Evening take").uri, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    @Test
    public void deleteRemovesThatRowAndKeepsTheOther() throws InterruptedException {
        // Item 1 is Delete; the wait ends once a single row remains.
        shadowOf(openMenu("Morning take")).clickOnItem(1);
        idleUntil(() -> list().getChildCount() == 1);

        assertEquals("Evening take", text(list().getChildAt(0), R.id.item_title));
        // Querying the provider afterwards proves the row left the store and not just the list.
        try (Cursor cursor = activity.getContentResolver().query(MediaStoreConstants.EXTERNAL_AUDIO_URI, null, null, null, null)) {
            assertEquals(1, cursor.getCount());
        }
    }

    @Test
    public void refusedDeleteReportsItsMessageAndKeepsTheRows() throws InterruptedException {
        // The store refuses, as the system one does for another app's file.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                return null;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                throw new SecurityException("not the owner of " + uri);
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        MediaViewModel viewModel = (MediaViewModel) fragment.viewModel$delegate.getValue();
        shadowOf(openMenu("Morning take")).clickOnItem(1);
        // Waits until errorMessage holds something other than the empty string, since the failing
        // delete is reported from a background thread.
        idleUntil(() -> !"".equals(viewModel.errorMessage.getValue()));

        // The exception's message reaches errorMessage unchanged, and both rows remain because
        // nothing was deleted.
        assertEquals("not the owner of " + recording("Morning take").uri, viewModel.errorMessage.getValue());
        assertEquals(2, list().getChildCount());
    }
}
