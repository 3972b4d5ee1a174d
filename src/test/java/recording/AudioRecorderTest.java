/*
 * Checks AudioRecorder's echo mix with a one-sample delay at half volume: each output is the input
 * plus half the previous input, clamped to 16 bits, and the previous input carries over into the
 * next call.
 */
package recording;

import static org.junit.Assert.assertArrayEquals;

import model.AudioSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioRecorderTest {
    @Test
    public void echoAddsTheSampleOneDelayEarlierAcrossReadsWithin16Bits() {
        // Delay of one sample, half volume; before the first sample the echo is silent.
        AudioRecorder recorder = new AudioRecorder(null, new AudioSettings(false, 0.5, 1.0 / 44100, "wav"));
        // Only the first 3 samples count. 30000 + 20000/2 = 40000 clamps to 32767, and -30000 +
        // 30000/2 uses the raw 30000, not the clamped value. The next call gets -20000 +
        // (-30000/2) = -35000, which clamps to -32768.
        assertArrayEquals(new short[]{20000, 32767, -15000},
                recorder.applyEcho(new short[]{20000, 30000, -30000, 9}, 3));
        assertArrayEquals(new short[]{-32768, -9900}, recorder.applyEcho(new short[]{-20000, 100}, 2));
    }
}
