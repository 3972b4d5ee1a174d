/*
 * A Runnable that runs the record fragment's current AudioRecorder on whatever thread executes it.
 */
package app.fragments.jobs;

import com.velnono.voiceecho.fragments.RecordFragment;

import recording.AudioRecorder;

public final class RecordRunnable implements Runnable {
    public final int kind;
    public final RecordFragment fragment;

    public RecordRunnable(RecordFragment recordFragment, int i2) {
        this.kind = i2;
        this.fragment = recordFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both kinds do the same thing. The recorder is read when run is called, not at
        // construction, and a null recorder makes the run do nothing.
        switch (this.kind) {
            case 0:
                AudioRecorder recorder = this.fragment.recorder;
                if (recorder != null) {
                    recorder.run();
                    return;
                }
                return;
            default:
                AudioRecorder recorder2 = this.fragment.recorder;
                if (recorder2 != null) {
                    recorder2.run();
                    return;
                }
                return;
        }
    }
}
