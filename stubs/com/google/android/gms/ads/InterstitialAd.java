package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the ads SDK's interstitial ad. There is no ad server: a load gets no ad unless
 * serveNext() was called first; a shown ad is a plain dialog.
 */
public class InterstitialAd {

    private static boolean serveNext;

    private boolean loaded;

    public InterstitialAd(String adUnitId) {
    }

    public static void serveNext() {
        serveNext = true;
    }

    /**
     * Here loading finishes at once; the SDK's loadAd completes asynchronously.
     */
    public void load() {
        loaded = serveNext;
        serveNext = false;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Context context) {
        loaded = false;
        new AlertDialog.Builder(context).setMessage("Ad").setPositiveButton(android.R.string.ok, null).show();
    }
}
