/*
 * Runs a capture loop on one thread while another thread stops it. run() claims the recorder,
 * reads blocks, mixes in the echo from a ring buffer and writes chunks to the sink, then stops
 * capture and finishes the sink. stop() clears the flag and joins the running thread before it
 * releases the AudioRecord. A lock shared by both methods makes the sink finish once, whether
 * stop() comes before or after run() starts.
 */
package recording;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import chunk.AudioChunk;

import com.velnono.voiceecho.fragments.RecordFragment;

import model.AudioSettings;

import sink.AudioSink;

/**
 * Reads the microphone at 44100 Hz, mono 16-bit PCM, and writes each block with its echo into a
 * sink: every sample plus the echo volume times the sample one echo delay earlier, kept within
 * 16 bits. The samples one delay back are carried across reads. run() records until stop().
 */
public final class AudioRecorder {
    public static final int SAMPLE_RATE = 44100;

    public final AudioSink sink;
    public final AudioRecord audioRecord;
    public final double echoVolume;
    /** The last delaySamples input samples, oldest at historyPos; zeros before the first read. */
    public final short[] history;
    public int historyPos;
    public volatile boolean recording = true;
    public Thread runner;

    public AudioRecorder(AudioSink sink, AudioSettings settings) {
        this.sink = sink;
        this.echoVolume = settings.echoVolume;
        // echoDelay is in seconds: the 0.3 s default gives 13230 slots, a delay of 0 gives none,
        // and a negative delay makes the allocation throw.
        this.history = new short[(int) Math.round(settings.echoDelay * SAMPLE_RATE)];
        this.audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, RecordFragment.MIN_BUFFER_SIZE);
    }

    /** Records until stop(), then finishes the sink. Does nothing when stopped before it starts. */
    public final void run() {
        synchronized (this) {
            if (!recording) {
                return;
            }
            runner = Thread.currentThread();
        }
        // MIN_BUFFER_SIZE is a byte count, as AudioRecord takes it; halving it gives the same
        // number of bytes as 16-bit samples.
        short[] buffer = new short[RecordFragment.MIN_BUFFER_SIZE / 2];
        audioRecord.startRecording();
        try {
            while (recording) {
                int count = audioRecord.read(buffer, 0, buffer.length);
                // Negative counts are AudioRecord error codes and zero means no data; neither is
                // written.
                if (count > 0) {
                    sink.write(new AudioChunk(applyEcho(buffer, count)));
                }
            }
        } finally {
            audioRecord.stop();
            sink.finish();
        }
    }

    /** Ends the loop and waits until the sink is finished, then releases the AudioRecord. */
    public final void stop() {
        Thread thread;
        synchronized (this) {
            recording = false;
            thread = runner;
        }
        // No runner means run() never got past its check, and now never will, so the sink is
        // finished here.
        if (thread == null) {
            sink.finish();
        } else {
            try {
                thread.join();
            } catch (InterruptedException e) {
                // On interrupt the flag is restored and the release goes ahead without waiting.
                Thread.currentThread().interrupt();
            }
        }
        audioRecord.release();
    }

    /** The first count samples with their echo, clamped to the 16-bit range. */
    final short[] applyEcho(short[] samples, int count) {
        short[] out = new short[count];
        for (int i = 0; i < count; i++) {
            short sample = samples[i];
            short delayed = sample;
            // With no history (zero delay) the sample echoes itself: 1000 at volume 0.5 gives
            // 1500.
            if (history.length > 0) {
                delayed = history[historyPos];
                history[historyPos] = sample;
                historyPos = (historyPos + 1) % history.length;
            }
            // Clamping: 30000 plus 0.5 × 10000 is 35000, which is stored as 32767.
            long value = Math.round(sample + echoVolume * delayed);
            out[i] = (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, value));
        }
        return out;
    }
}
