package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's video controller. There is no player: whoever
 * plays the ad's video reports its end through videoEnded().
 */
public class VideoController {

    private final boolean hasVideo;
    private final float aspectRatio;
    private VideoLifecycleCallbacks callback;

    public VideoController(boolean hasVideo, float aspectRatio) {
        this.hasVideo = hasVideo;
        this.aspectRatio = aspectRatio;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callback) {
        this.callback = callback;
    }

    public boolean hasVideoContent() {
        return hasVideo;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void videoEnded() {
        if (callback != null) {
            callback.onVideoEnd();
        }
    }

    public static class VideoLifecycleCallbacks {

        /**
         * Only the end event exists here; the SDK also reports play, pause and mute.
         */
        public void onVideoEnd() {
        }
    }
}
