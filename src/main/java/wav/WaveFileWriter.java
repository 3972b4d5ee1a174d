/*
 * Writes audio chunks into a RandomAccessFile as a WAV file described as mono 16-bit PCM. The
 * constructor reserves 44 zero bytes, each write appends a chunk and adds its length to
 * bytesWritten, and finish builds the header with WaveHeader from the config's sample rate and
 * that count, then seeks to offset 0 and overwrites. The reserved bytes line up with that header
 * only when the file is positioned at its start on construction. IOExceptions are printed, not
 * rethrown.
 */
package wav;

import chunk.AudioChunk;

import config.AudioConfig;

import sink.AudioSink;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class WaveFileWriter implements AudioSink {
    /**
     * Becomes the data chunk size; it is an int, so the count is limited to Integer.MAX_VALUE.
     */
    public int bytesWritten = 0;
    public final RandomAccessFile file;
    public final AudioConfig config;

    public WaveFileWriter(AudioConfig audioConfig, RandomAccessFile randomAccessFile) throws IOException {
        this.file = randomAccessFile;
        this.config = audioConfig;
        // placeholder for the header, filled in by finish()
        randomAccessFile.write(new byte[44]);
    }

    @Override
    public final void finish() {
        RandomAccessFile randomAccessFile = this.file;
        // The cast truncates toward zero if the configured rate carries a fraction.
        int sampleRate = (int) this.config.sampleRate;
        int dataSize = this.bytesWritten;
        WaveHeader waveHeader = new WaveHeader();
        waveHeader.sampleRate = sampleRate;
        waveHeader.numChannels = (short) 1;
        waveHeader.dataSize = dataSize;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The file is closed here, even when the header fails, so no write may follow finish().
        try (randomAccessFile) {
            waveHeader.writeTo(byteArrayOutputStream);
            randomAccessFile.seek(0);
            randomAccessFile.write(byteArrayOutputStream.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void write(AudioChunk audioChunk) {
        try {
            this.file.write(audioChunk.getBytes());
            // The count grows only after the write returns without an IOException.
            this.bytesWritten += audioChunk.getBytes().length;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
