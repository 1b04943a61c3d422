// Stand-in for Google Mobile Ads (stubs/): an interstitial ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public final class InterstitialAd extends FullScreenAd {

	/**
	 * Ignores context and request, which Google Mobile Ads uses.
	 */
	public static void load(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback callback) {
		load(unitId, callback, new InterstitialAd());
	}

	public void show(Activity activity) {
		present(null);
	}
}
