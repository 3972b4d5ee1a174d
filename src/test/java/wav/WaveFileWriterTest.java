/*
 * Writes two chunks of 16-bit samples through WaveFileWriter at 22050 Hz and checks the finished
 * file byte by byte. The file must be a 44-byte canonical WAV header whose size fields count
 * exactly the 10 data bytes, followed by the samples in little-endian order.
 */
package wav;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import chunk.AudioChunk;

import config.AudioConfig;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WaveFileWriterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesTheHeaderThenExactlyTheChunkBytes() throws Exception {
        File file = folder.newFile("a.wav");
        WaveFileWriter writer = new WaveFileWriter(new AudioConfig(22050), new RandomAccessFile(file, "rw"));
        writer.write(new AudioChunk(new short[]{1, -2, 300}));
        // Five samples in total across the two chunks, at two bytes each, make 10 data bytes.
        writer.write(new AudioChunk(new short[]{Short.MAX_VALUE, Short.MIN_VALUE}));
        writer.finish();

        byte[] bytes = Files.readAllBytes(file.toPath());
        ByteBuffer header = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(44 + 10, bytes.length);
        assertEquals("RIFF", new String(bytes, 0, 4, StandardCharsets.US_ASCII));
        // The RIFF size is the file length minus 8: the 36 header bytes after it plus 10.
        assertEquals(36 + 10, header.getInt(4));
        assertEquals("WAVEfmt ", new String(bytes, 8, 8, StandardCharsets.US_ASCII));
        assertEquals(16, header.getInt(16));
        assertEquals(1, header.getShort(20));
        assertEquals(1, header.getShort(22));
        assertEquals(22050, header.getInt(24));
        // Byte rate is 22050 × 1 channel × 2 bytes = 44100, and block align is 2.
        assertEquals(44100, header.getInt(28));
        assertEquals(2, header.getShort(32));
        assertEquals(16, header.getShort(34));
        assertEquals("data", new String(bytes, 36, 4, StandardCharsets.US_ASCII));
        assertEquals(10, header.getInt(40));
        // Each sample is written low byte first: 300 is 0x012C and becomes 2C 01, Short.MAX_VALUE
        // gives FF 7F and Short.MIN_VALUE gives 00 80.
        assertArrayEquals(new byte[]{1, 0, (byte) 0xFE, (byte) 0xFF, 0x2C, 0x01, (byte) 0xFF, 0x7F, 0x00, (byte) 0x80},
                Arrays.copyOfRange(bytes, 44, bytes.length));
    }
}
