/*
 * Drives the whole recording path in a Robolectric sandbox. A shadow AudioRecord source feeds a
 * known sample ramp, and the test clicks the view with id 2131362220 once to start and once to
 * stop. It then checks the WAV written under the app's external files folder sample by sample, and
 * the MediaStore row that the export adds. The source, the read counter and the content provider
 * are set up before each test, and the source is cleared after it, so tests share no audio state.
 * A third test takes the denied-permission path and checks that nothing is recorded.
 */
package com.velnono.voiceecho.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.database.Cursor;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.media.MediaViewModel;

import com.velnono.voiceecho.R;
import com.velnono.voiceecho.activities.MainActivity;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import media.provider.MediaStoreProvider;
import media.storage.MediaStoreConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.util.ReflectionHelpers;

import prefs.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class RecordFragmentTest {
    /**
     * reads counts calls into the shadow source, so a test can wait until recording has really
     * pulled audio before stopping it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final AtomicInteger reads = new AtomicInteger();

    /** The source's sample n: a ramp of multiples of 100, so half of it is exact. */
    private static int source(int n) {
        // Values run from -10000 to 9900 in steps of 100 and repeat every 200 samples; for
        // example, n = 3 gives 300 - 10000 = -9700. Negative n gives 0, which is the silence an
        // echo sees when it looks back past the first sample. Every value is even, so halving it
        // for a 0.5 echo loses nothing.
        return n < 0 ? 0 : (n % 200) * 100 - 10000;
    }

    @Before
    public void setUp() {
        // Registers MediaStoreProvider under the authority media, so the export's content resolver
        // queries and inserts reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Shared across reads, so each read continues the ramp where the last one stopped and the
        // file's sample n equals source(n).
        AtomicInteger next = new AtomicInteger();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    buffer[offset + i] = (short) source(next.getAndIncrement());
                }
                // Counted after the buffer is filled, so a waiter that sees reads >= 3 knows that
                // three full buffers were handed over.
                reads.incrementAndGet();
                try {
                    // Paces the recording thread to about one read per 10 ms instead of a busy
                    // loop.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag, so whatever stops the recording thread still
                    // sees the interrupt.
                    Thread.currentThread().interrupt();
                }
                // Always reports the whole request as read.
                return size;
            }
        });
    }

    @After
    public void tearDown() {
        // Removes the shadow source so the next test, with fresh counters, installs its own.
        ShadowAudioRecord.clearSource();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of 10 ms, about 10 s in all. Each round idles the main looper so work
        // posted to the main thread can run before the condition is checked again.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition never became true.
        assertTrue(done.getAsBoolean());
    }

    private File[] wavFiles() {
        // listFiles returns null when the folder can't be listed, and that becomes an empty array
        // so callers can still count files.
        File[] files = app.getExternalFilesDir(null).listFiles((dir, name) -> name.endsWith(".wav"));
        return files == null ? new File[0] : files;
    }

    @Test
    public void tapRecordsTheVoiceWithItsEchoAndTapAgainExportsIt() throws Exception {
        // Half-volume echo, a delay of 3 / 44100 s, which is exactly three samples at 44100 Hz,
        // and WAV output. commit writes synchronously, so the values are in place before the
        // activity starts.
        app.getSharedPreferences(PrefsManager.defaultName(app), 0).edit().putString("echo_volume", "0.5")
                .putString("echo_delay", String.valueOf(3 / 44100.0)).putString("recording_format", "wav").commit();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main-thread work left over from setup before the first click.
        shadowOf(Looper.getMainLooper()).idle();
        View bottomNavigation = activity.findViewById(R.id.bottom_navigation_view);

        activity.findViewById(2131362220).performClick();
        assertEquals(View.GONE, bottomNavigation.getVisibility());
        assertTrue((activity.getWindow().getAttributes().flags & 128) != 0);
        // Waits for at least three buffers, so the file holds more than the three-sample echo
        // delay.
        waitFor(() -> reads.get() >= 3);
        // Advances only the main looper clock by 65 s. The label then reads 01:05, so the shown
        // duration follows that clock and not real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        // The second click stops recording and writes the file.
        activity.findViewById(2131362220).performClick();

        assertEquals(View.VISIBLE, bottomNavigation.getVisibility());
        assertEquals("Recorded 01:05", ((TextView) activity.findViewById(2131362221)).getText().toString());
        File[] files = wavFiles();
        assertEquals(1, files.length);
        byte[] bytes = Files.readAllBytes(files[0].toPath());
        ByteBuffer wav = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        // Canonical 44-byte WAV header: offset 22 is the channel count, 24 the sample rate, 34 the
        // bits per sample, and 40 the data size, which must equal everything after the header.
        assertEquals(1, wav.getShort(22));
        assertEquals(44100, wav.getInt(24));
        assertEquals(16, wav.getShort(34));
        assertEquals(bytes.length - 44, wav.getInt(40));
        // At least three reads of MIN_BUFFER_SIZE / 2 samples, at two bytes each.
        assertTrue(wav.getInt(40) >= 3 * 2 * (RecordFragment.MIN_BUFFER_SIZE / 2));
        for (int n = 0; n < (bytes.length - 44) / 2; n++) {
            // Each sample is the source plus half the source three samples back. For example, n =
            // 3 gives -9700 + (-10000 / 2) = -14700, and n < 3 gets no echo because source is 0
            // there. All sums stay within -14700..14700, so no clamping changes them.
            assertEquals(source(n) + source(n - 3) / 2, wav.getShort(44 + 2 * n));
        }

        RecordFragment fragment = (RecordFragment) activity.fragments.stream()
                .filter(f -> f instanceof RecordFragment).findFirst().get();
        MediaViewModel viewModel = (MediaViewModel) fragment.viewModel$delegate.getValue();
        // The export runs after the stop; the view model's audio list reaching one entry marks it
        // done.
        waitFor(() -> ((List) viewModel.mutableAudioList.getValue()).size() == 1);
        assertEquals("", viewModel.errorMessage.getValue());
        // The provider row names the same file, typed audio/wav, and its _data path holds a file
        // as long as the recording.
        try (Cursor cursor = app.getContentResolver().query(MediaStoreConstants.EXTERNAL_AUDIO_URI,
                new String[]{"_display_name", "mime_type", "_data"}, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(files[0].getName(), cursor.getString(0));
            assertEquals("audio/wav", cursor.getString(1));
            assertEquals(bytes.length, new File(cursor.getString(2)).length());
        }
    }

    /** Its own sandbox (media.storage instrumented), so MediaStoreConstants loads for API 28. */
    @Test
    @Config(instrumentedPackages = "media.storage")
    public void belowApi29TheExportCopiesTheRecordingIntoTheVoiceEchoFolder() throws Exception {
        // Forces the below-29 branch for this test's sandbox only.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        // READ_EXTERNAL_STORAGE is granted as well for this path.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(2131362220).performClick();
        waitFor(() -> reads.get() >= 3);
        // Stops right after three reads; this test only needs the file to hold some data.
        activity.findViewById(2131362220).performClick();

        File recording = wavFiles()[0];
        long length = recording.length();
        // More than the 44 header bytes, so at least one sample was written.
        assertTrue(length > 44);
        RecordFragment fragment = (RecordFragment) activity.fragments.stream()
                .filter(f -> f instanceof RecordFragment).findFirst().get();
        MediaViewModel viewModel = (MediaViewModel) fragment.viewModel$delegate.getValue();
        waitFor(() -> ((List) viewModel.mutableAudioList.getValue()).size() == 1);
        // The original keeps its length, so the export copied it rather than moving or truncating
        // it.
        assertEquals(length, recording.length());
        try (Cursor cursor = app.getContentResolver().query(MediaStoreConstants.EXTERNAL_AUDIO_URI,
                new String[]{"_data"}, null, null, null)) {
            cursor.moveToFirst();
            File copy = new File(cursor.getString(0));
            // The provider row points by absolute path at a file of the same name under
            // VOICE_ECHO_DIR, and that file has the recording's length.
            assertEquals(new File(MediaStoreConstants.VOICE_ECHO_DIR, recording.getName()), copy);
            assertTrue(copy.isAbsolute());
            assertEquals(length, copy.length());
        }
    }

    @Test
    public void deniedPermissionShowsTheRationalesAndRecordsNothing() {
        // Denied, so the click leads to the permission rationale instead of recording.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(2131362220).performClick();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(first);
        // The first dialog's message ends with the fixed rationale sentence; its positive button
        // leads on to a second dialog.
        assertTrue(shadowOf(first).getMessage().toString().endsWith(" requires these permissions to function properly."));
        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog denied = ShadowAlertDialog.getLatestAlertDialog();
        // The second dialog shows string 2132017415, and its negative button closes it.
        assertEquals(app.getString(2132017415), shadowOf(denied).getMessage().toString());
        denied.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // No WAV was written and the navigation was never hidden.
        assertEquals(0, wavFiles().length);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_navigation_view).getVisibility());
    }
}
