/*
 * Serializes a 44-byte WAV header into a ByteArrayOutputStream: a RIFF chunk, a 16-byte fmt chunk
 * with format 1, the set channel count and sample rate, 16 bits per sample, and then the data
 * chunk size. Multi-byte fields are little-endian, which relies on
 * ByteArrayOutputStream.write(int) keeping only the low 8 bits of its argument. numChannels,
 * sampleRate and dataSize must be set before writeTo.
 */
package wav;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Builds the 44-byte RIFF/WAVE header for 16-bit PCM audio. */
public final class WaveHeader {
    public short numChannels;
    public int sampleRate;
    public int dataSize;

    /**
     * Writes only the low byte of each char, so each char must be below 256 for its byte to match.
     */
    public static void writeAscii(ByteArrayOutputStream byteArrayOutputStream, String str) throws IOException {
        for (int i = 0; i < str.length(); i++) {
            byteArrayOutputStream.write(str.charAt(i));
        }
    }

    /**
     * Lowest byte first; for example 44100 (0x0000AC44) becomes 44 AC 00 00.
     */
    public static void writeIntLittleEndian(ByteArrayOutputStream byteArrayOutputStream, int i) throws IOException {
        byteArrayOutputStream.write(i);
        byteArrayOutputStream.write(i >> 8);
        byteArrayOutputStream.write(i >> 16);
        byteArrayOutputStream.write(i >> 24);
    }

    @Override
    public final String toString() {
        return String.format("WaveHeader format=%d numChannels=%d sampleRate=%d bitsPerSample=%d numBytes=%d", (short) 1, Short.valueOf(this.numChannels), Integer.valueOf(this.sampleRate), (short) 16, Integer.valueOf(this.dataSize));
    }

    public final void writeTo(ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        short bitsPerSample = (short) 16;
        short channels = this.numChannels;
        int rate = this.sampleRate;
        int size = this.dataSize;
        writeAscii(byteArrayOutputStream, "RIFF");
        // The RIFF size counts everything after its own 8 bytes, 36 header bytes plus the data, so
        // dataSize 1000 gives 1036.
        writeIntLittleEndian(byteArrayOutputStream, size + 36);
        writeAscii(byteArrayOutputStream, "WAVE");
        writeAscii(byteArrayOutputStream, "fmt ");
        writeIntLittleEndian(byteArrayOutputStream, 16);
        // audio format 1 = PCM
        byteArrayOutputStream.write(1);
        byteArrayOutputStream.write(0);
        byteArrayOutputStream.write(channels);
        byteArrayOutputStream.write(channels >> 8);
        writeIntLittleEndian(byteArrayOutputStream, rate);
        // byte rate
        writeIntLittleEndian(byteArrayOutputStream, ((rate * channels) * 16) / 8);
        // Two bytes per sample for each channel, so mono gives a block align of 2.
        short blockAlign = (short) ((channels * 16) / 8);
        byteArrayOutputStream.write(blockAlign);
        byteArrayOutputStream.write(blockAlign >> 8);
        // With the zero that follows, this writes bits-per-sample 16 as a two-byte little-endian
        // field.
        byteArrayOutputStream.write(bitsPerSample);
        byteArrayOutputStream.write(0);
        writeAscii(byteArrayOutputStream, "data");
        writeIntLittleEndian(byteArrayOutputStream, size);
    }
}
