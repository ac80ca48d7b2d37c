package com.google.android.gms.ads;

/** Stand-in for the ads SDK's video options. */
public class VideoOptions {

    public static class Builder {

        /**
         * The setting is dropped here.
         */
        public void setStartMuted(boolean startMuted) {
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
