/*
 * Carries one block of samples and turns it into bytes on demand, at twice the sample count.
 */
package chunk;

/** One block of 16-bit PCM samples, handed from the recorder to a sink. */
public final class AudioChunk {
    public final short[] samples;

    public AudioChunk(short[] samples) {
        this.samples = samples;
    }

    /** The samples as little-endian bytes, the order a WAV file stores them in. */
    public final byte[] getBytes() {
        byte[] bytes = new byte[samples.length * 2];
        for (int i = 0; i < samples.length; i++) {
            // Low byte first: 0x1234 gives 0x34 then 0x12, and -2 (0xFFFE) gives 0xFE then 0xFF,
            // because each cast keeps only eight bits.
            bytes[2 * i] = (byte) samples[i];
            bytes[2 * i + 1] = (byte) (samples[i] >> 8);
        }
        return bytes;
    }
}
