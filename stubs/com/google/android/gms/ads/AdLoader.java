package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

/**
 * Stand-in for the ads SDK's native ad loader. There is no ad server: a load fails with error 3
 * (no fill) unless serve() handed it an ad, which goes to the listener of its format. Results
 * arrive later on the main thread, as from a server.
 */
public class AdLoader {

    private static NativeAd nextAd;

    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public static void serve(NativeAd ad) {
        nextAd = ad;
    }

    public void loadAd(AdRequest request) {
        final NativeAd ad = nextAd;
        nextAd = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad instanceof NativeAppInstallAd && builder.appInstallListener != null) {
                builder.appInstallListener.onAppInstallAdLoaded((NativeAppInstallAd) ad);
            } else if (ad instanceof NativeContentAd && builder.contentListener != null) {
                builder.contentListener.onContentAdLoaded((NativeContentAd) ad);
            } else if (builder.adListener != null) {
                builder.adListener.onAdFailedToLoad(3);
            }
        });
    }

    public static class Builder {

        private NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
        private NativeContentAd.OnContentAdLoadedListener contentListener;
        private AdListener adListener;

        /**
         * Context and ad unit id are ignored here; the SDK's builder uses them to reach its ad
         * server.
         */
        public Builder(Context context, String adUnitId) {
        }

        /**
         * Returns void here, while the SDK's builder methods return the builder for chaining.
         */
        public void forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            appInstallListener = listener;
        }

        public void forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            contentListener = listener;
        }

        /**
         * Options are dropped here, so start-muted has no effect.
         */
        public void withNativeAdOptions(NativeAdOptions options) {
        }

        public void withAdListener(AdListener listener) {
            adListener = listener;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
