package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's video controller (obfuscated name). There is no player: whoever
 * plays the ad's video reports its end through videoEnded().
 */
public class h {

    private final boolean hasVideo;
    private final float aspectRatio;
    private a_2 callback;

    public h(boolean hasVideo, float aspectRatio) {
        this.hasVideo = hasVideo;
        this.aspectRatio = aspectRatio;
    }

    public void a(a_2 callback) {
        this.callback = callback;
    }

    public boolean b() {
        return hasVideo;
    }

    public float a() {
        return aspectRatio;
    }

    public void videoEnded() {
        if (callback != null) {
            callback.a();
        }
    }

    public static class a_2 {

        public void a() {
        }
    }
}
