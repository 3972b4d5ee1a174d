/*
 * An immutable value. AudioRecorder reads echoVolume and echoDelay, and the default delay of 0.3 s
 * gives round(0.3 × 44100) = 13230 samples of echo lag.
 */
package model;

/** The recording settings: the echo volume, the echo delay in seconds and the file format. */
public final class AudioSettings {
    public final boolean autoJump;
    public final double echoVolume;
    public final double echoDelay;
    public final String fileFormat;

    /** The defaults that the settings screen names. */
    public AudioSettings() {
        this(false, 0.5, 0.3, "mp3");
    }

    public AudioSettings(boolean autoJump, double echoVolume, double echoDelay, String fileFormat) {
        this.autoJump = autoJump;
        this.echoVolume = echoVolume;
        this.echoDelay = echoDelay;
        this.fileFormat = fileFormat;
    }

    @Override
    public final String toString() {
        // autoJump is left out of the text.
        return "AudioSettings(volume=" + echoVolume + ", delay=" + echoDelay + ", format=" + fileFormat + ")";
    }
}
