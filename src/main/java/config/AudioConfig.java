/*
 * RecordClickListener builds it from AudioRecorder.SAMPLE_RATE, so the file writer and the
 * recorder share one rate.
 */
package config;

/** Recording format: the sample rate in Hz; samples are mono 16-bit PCM. */
public final class AudioConfig {
    public final long sampleRate;

    public AudioConfig(long sampleRate) {
        this.sampleRate = sampleRate;
    }
}
