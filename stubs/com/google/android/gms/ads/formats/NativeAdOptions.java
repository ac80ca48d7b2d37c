package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

/** Stand-in for the ads SDK's native ad options. */
public class NativeAdOptions {

    public static class Builder {

        /**
         * Video options are dropped here.
         */
        public void setVideoOptions(VideoOptions videoOptions) {
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
