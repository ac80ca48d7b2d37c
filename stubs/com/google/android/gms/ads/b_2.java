package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.f;
import com.google.android.gms.ads.formats.g;

/**
 * Stand-in for the ads SDK's native ad loader (obfuscated name). There is no ad server: a load
 * fails with error 3 (no fill) unless serve() handed it an ad, which goes to the listener of its
 * format. Results arrive later on the main thread, as from a server.
 */
public class b_2 {

    private static com.google.android.gms.ads.formats.b_2 nextAd;

    private final a_2 builder;

    private b_2(a_2 builder) {
        this.builder = builder;
    }

    public static void serve(com.google.android.gms.ads.formats.b_2 ad) {
        nextAd = ad;
    }

    public void a(c_2 request) {
        final com.google.android.gms.ads.formats.b_2 ad = nextAd;
        nextAd = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad instanceof f && builder.appInstallListener != null) {
                builder.appInstallListener.a((f) ad);
            } else if (ad instanceof g && builder.contentListener != null) {
                builder.contentListener.a((g) ad);
            } else if (builder.adListener != null) {
                builder.adListener.a(3);
            }
        });
    }

    public static class a_2 {

        private f.a_2 appInstallListener;
        private g.a_2 contentListener;
        private com.google.android.gms.ads.a_2 adListener;

        public a_2(Context context, String adUnitId) {
        }

        public void a(f.a_2 listener) {
            appInstallListener = listener;
        }

        public void a(g.a_2 listener) {
            contentListener = listener;
        }

        public void a(com.google.android.gms.ads.formats.c options) {
        }

        public void a(com.google.android.gms.ads.a_2 listener) {
            adListener = listener;
        }

        public b_2 a() {
            return new b_2(this);
        }
    }
}
