/*
 * Records the microphone to a file in the mode its configuration gives: uncompressed mono 16-bit
 * PCM written as a WAV file by a reading thread over AudioRecord (the WAV header's sizes are filled
 * in on stop), or AAC in an MPEG-4 file through MediaRecorder. Use: setOutputFile, prepare, start,
 * stop, release. Failures are logged and leave the recorder in its ERROR state.
 */
package com.bravatro.xchat_android_library.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A small state machine guards every step. prepare and start move to ERROR when called out of
 * order, stop does nothing unless recording, and setOutputFile is ignored after INITIALIZING.
 * prepare chooses the mode once: a non-null audioRecord marks the uncompressed path for start and
 * stop, and a non-null mediaRecorder marks the AAC path. In WAV mode, state, wavFile and
 * payloadSize are shared between the caller's thread and the reading thread. stop ends the loop by
 * changing state, waits for it, and then patches the header.
 */
public class ExtAudioRecorder {

    private static final String TAG = "ExtAudioRecorder";

    private enum State {INITIALIZING, READY, RECORDING, ERROR, STOPPED}

    private final AuditRecorderConfiguration configuration;
    /**
     * Volatile because readLoop polls it on its own thread. stop ends that loop by setting
     * STOPPED, and a failed write inside the loop sets ERROR.
     */
    private volatile State state = State.INITIALIZING;
    private String filePath;

    private AudioRecord audioRecord;
    private MediaRecorder mediaRecorder;
    private Thread readThread;
    private RandomAccessFile wavFile;
    /**
     * Bytes of PCM written after the 44-byte header. The reading thread adds to it, and stop reads
     * it after the join to fill in the header sizes.
     */
    private int payloadSize;
    private int bufferSize;

    public ExtAudioRecorder(AuditRecorderConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setOutputFile(String path) {
        if (state == State.INITIALIZING) {
            filePath = path;
        }
    }

    public void prepare() {
        // A second prepare, or one without an output file, leaves the recorder in ERROR for good,
        // since only INITIALIZING is accepted.
        if (state != State.INITIALIZING || filePath == null) {
            state = State.ERROR;
            return;
        }
        try {
            if (configuration.isUncompressed()) {
                int rate = configuration.getSampleRate();
                // The buffer is never below 4096 bytes. getMinBufferSize returns a negative error
                // code for unsupported settings, which also yields 4096.
                bufferSize = Math.max(AudioRecord.getMinBufferSize(rate, AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT), 4096);
                audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, rate,
                        AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
                wavFile = new RandomAccessFile(filePath, "rw");
                // Truncates any earlier file so that no stale bytes remain past the new data.
                wavFile.setLength(0);
                // The header leaves the file pointer at byte 44, where readLoop appends the
                // samples.
                writeWavHeader(rate);
                payloadSize = 0;
            } else {
                mediaRecorder = new MediaRecorder();
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                mediaRecorder.setOutputFile(filePath);
                mediaRecorder.prepare();
            }
            state = State.READY;
        } catch (Exception e) {
            Log.e(TAG, "prepare failed", e);
            state = State.ERROR;
        }
    }

    public void start() {
        if (state != State.READY) {
            state = State.ERROR;
            return;
        }
        try {
            if (audioRecord != null) {
                audioRecord.startRecording();
                // RECORDING must be set before the thread starts, because readLoop exits at once
                // in any other state.
                state = State.RECORDING;
                readThread = new Thread(this::readLoop, TAG);
                readThread.start();
            } else {
                mediaRecorder.start();
                state = State.RECORDING;
            }
        } catch (Exception e) {
            Log.e(TAG, "start failed", e);
            state = State.ERROR;
        }
    }

    private void readLoop() {
        byte[] buffer = new byte[bufferSize];
        // A read of 0 just retries, a negative result (an AudioRecord error code) ends the loop,
        // and so does any state other than RECORDING.
        while (state == State.RECORDING) {
            int read = audioRecord.read(buffer, 0, buffer.length);
            if (read > 0) {
                try {
                    wavFile.write(buffer, 0, read);
                    payloadSize += read;
                } catch (IOException e) {
                    Log.e(TAG, "write failed", e);
                    state = State.ERROR;
                }
            } else if (read < 0) {
                break;
            }
        }
    }

    public void stop() {
        if (state != State.RECORDING) {
            return;
        }
        // Set first so that readLoop leaves its loop.
        state = State.STOPPED;
        try {
            if (audioRecord != null) {
                audioRecord.stop();
                if (readThread != null) {
                    // Waits up to one second for the last write to finish before the header is
                    // patched.
                    readThread.join(1000);
                }
                // The RIFF size at offset 4 is 36 plus the data size, and the data size sits at
                // offset 40. For example, one second at 16000 Hz gives a payload of 32000, a RIFF
                // size of 32036 and a data size of 32000.
                wavFile.seek(4);
                wavFile.write(intLE(36 + payloadSize));
                wavFile.seek(40);
                wavFile.write(intLE(payloadSize));
                wavFile.close();
            } else if (mediaRecorder != null) {
                mediaRecorder.stop();
            }
        } catch (Exception e) {
            Log.e(TAG, "stop failed", e);
            state = State.ERROR;
        }
    }

    public void release() {
        // Stopping first lets a WAV file get its sizes before the resources are freed.
        if (state == State.RECORDING) {
            stop();
        }
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        try {
            if (wavFile != null) {
                // Covers a recorder that was prepared but never stopped, whose file is still open.
                wavFile.close();
            }
        } catch (IOException ignored) {
        }
        wavFile = null;
    }

    /**
     * RIFF/WAVE header for mono 16-bit PCM; the two sizes are written as 0 and fixed on stop.
     */
    private void writeWavHeader(int rate) throws IOException {
        wavFile.writeBytes("RIFF");
        wavFile.write(intLE(0));
        wavFile.writeBytes("WAVE");
        wavFile.writeBytes("fmt ");
        wavFile.write(intLE(16));
        wavFile.write(shortLE(1));
        wavFile.write(shortLE(1));
        wavFile.write(intLE(rate));
        // Byte rate is rate times 2, since mono 16-bit uses 2 bytes per sample, so 16000 Hz gives
        // 32000. Block align (next) is also 2.
        wavFile.write(intLE(rate * 2));
        wavFile.write(shortLE(2));
        wavFile.write(shortLE(16));
        wavFile.writeBytes("data");
        wavFile.write(intLE(0));
    }

    /**
     * Lowest byte first: 16 gives 10 00 00 00 in hex.
     */
    private static byte[] intLE(int v) {
        return new byte[]{(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)};
    }

    private static byte[] shortLE(int v) {
        return new byte[]{(byte) v, (byte) (v >> 8)};
    }
}
