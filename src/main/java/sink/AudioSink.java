/*
 * AudioRecorder calls finish() from run()'s finally block, or from stop() when run() never began.
 */
package sink;

import chunk.AudioChunk;

/** Receives recorded chunks; finish() is called once after the last one. */
public interface AudioSink {
    void write(AudioChunk audioChunk);

    void finish();
}
