/*
 * Settings of ExtAudioRecorder: whether it records uncompressed PCM into a WAV file (through
 * AudioRecord) or compressed AAC (through MediaRecorder), and the microphone's sample rate.
 */
package com.bravatro.xchat_android_library.record;

public class AuditRecorderConfiguration {

    private final boolean uncompressed;
    private final int sampleRate;

    private AuditRecorderConfiguration(Builder builder) {
        this.uncompressed = builder.uncompressed;
        this.sampleRate = builder.sampleRate;
    }

    public boolean isUncompressed() {
        return uncompressed;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public static class Builder {
        private boolean uncompressed;
        private int sampleRate = 16000;

        public Builder uncompressed(boolean uncompressed) {
            this.uncompressed = uncompressed;
            return this;
        }

        public AuditRecorderConfiguration builder() {
            return new AuditRecorderConfiguration(this);
        }
    }
}
