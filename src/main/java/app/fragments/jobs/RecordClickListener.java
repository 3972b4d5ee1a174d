/*
 * Handles a click on a RecordFragment's record button in two directions. While recording, it saves
 * the elapsed time as mm:ss and stops the fragment. Otherwise it builds a permission request whose
 * explain and forward callbacks show rationales, and only a granted result starts recording.
 * Starting creates a timestamped WAV file, puts an AudioRecorder over it into the fragment, runs
 * RecordRunnable on a new thread, keeps the screen on, hides the bottom navigation and starts the
 * timer from zero. Both paths share the fragment's isRecording, recorder, recordingPath and
 * durationLabel.
 */
package app.fragments.jobs;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;

import app.media.MediaViewModel;

import com.velnono.voiceecho.R;
import com.velnono.voiceecho.fragments.RecordFragment;

import config.AudioConfig;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;

import permissions.PermissionRequest;

import recording.AudioRecorder;

import wav.WaveFileWriter;

/**
 * Click listener told apart by kind; kind 4 is the record button: while recording it stops, else
 * it asks for the recording permissions and, granted, starts recording into a new WAV file.
 */
public final class RecordClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RecordClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 4) {
            onRecordClick((RecordFragment) target);
        }
    }

    private static void onRecordClick(RecordFragment fragment) {
        if (fragment.isRecording) {
            // The label is taken from the timer's base at the click, before stopRecording runs.
            fragment.durationLabel = elapsedLabel((Chronometer) fragment.binding.timerInfo);
            fragment.stopRecording();
            return;
        }
        RecordPermissionRationale rationale = new RecordPermissionRationale(fragment);
        PermissionRequest request = new PermissionRequest(fragment.requireActivity(), RecordFragment.REQUIRED_PERMISSIONS);
        request.explainCallback = (scope, denied) -> {
            rationale.showRationale(scope, denied);
            return Unit.INSTANCE;
        };
        request.forwardCallback = (scope, denied) -> {
            // The denied permissions are copied into a new ArrayList before the rationale receives
            // them.
            rationale.showDeniedRationale(scope, new ArrayList(denied));
            return Unit.INSTANCE;
        };
        // A refused request leaves the fragment as it was, not recording.
        request.request(granted -> {
            if (granted) {
                startRecording(fragment);
            }
            return Unit.INSTANCE;
        });
    }

    /** A failure to create the file or its header gap is shown through the view model's error message. */
    private static void startRecording(RecordFragment fragment) {
        Activity activity = fragment.requireActivity();
        File dir = activity.getExternalFilesDir(null);
        // getExternalFilesDir gives null when shared storage is unavailable, and the internal
        // files directory is used instead.
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        // Locale.US keeps ASCII digits in the name; two starts within the same second get the same
        // name.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File file = new File(dir, "VoiceEcho_" + stamp + ".wav");
        RandomAccessFile output;
        WaveFileWriter writer;
        try {
            output = new RandomAccessFile(file, "rw");
            // An existing file with that name is cut to zero length, so no old bytes follow the
            // new data.
            output.setLength(0);
            writer = new WaveFileWriter(new AudioConfig(AudioRecorder.SAMPLE_RATE), output);
        } catch (IOException e) {
            ((MediaViewModel) fragment.viewModel$delegate.getValue()).errorMessage.setValue(String.valueOf(e.getMessage()));
            // On failure isRecording stays false and no recorder is set, so the next click tries
            // again.
            return;
        }
        // These fields are set before the thread starts, so the thread finds the recorder already
        // in place.
        fragment.recordingPath = file.getAbsolutePath();
        fragment.recorder = new AudioRecorder(writer, fragment.recordingState);
        fragment.isRecording = true;
        new Thread(new RecordRunnable(fragment, 0)).start();
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activity.findViewById(R.id.bottom_navigation_view).setVisibility(View.GONE);
        Chronometer timer = (Chronometer) fragment.binding.timerInfo;
        // Each tick keeps the label current, for a stop that does not come through this button.
        timer.setOnChronometerTickListener(chronometer -> fragment.durationLabel = elapsedLabel(chronometer));
        // The base is set to now, so the timer and elapsedLabel both count from zero.
        timer.setBase(SystemClock.elapsedRealtime());
        timer.start();
    }

    /** The time since the timer's base as mm:ss. */
    private static String elapsedLabel(Chronometer timer) {
        // Integer division drops partial seconds: 125,400 ms since the base gives 125 s, shown as
        // "02:05". Minutes are not capped, so 3700 s reads "61:40".
        long seconds = (SystemClock.elapsedRealtime() - timer.getBase()) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
