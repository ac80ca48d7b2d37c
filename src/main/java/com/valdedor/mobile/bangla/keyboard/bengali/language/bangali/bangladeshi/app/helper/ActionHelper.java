/*
 * Keeps one interstitial in a static field shared by all callers. Each call shows it if it has
 * finished loading, then replaces it with a fresh one and starts that loading.
 */
package com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.helper;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;
import com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.R;

/**
 * The interstitial-ad hook: an action shows the loaded interstitial, if any, then loads the next.
 */
public class ActionHelper {

	private static InterstitialAd interstitialAd;

	public static void onAction(Context context) {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show(context);
		}
		// An ad that loads during one call is therefore shown on the next call, and the first call
		// never shows anything.
		interstitialAd = new InterstitialAd(context.getString(R.string.interstitial_ad));
		interstitialAd.load();
	}
}
