// Stand-in for AppLovin MAX (stubs/): an interstitial ad.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public final class MaxInterstitialAd extends MaxFullscreenAd {

	public MaxInterstitialAd(String adUnitId, Activity activity) {
		super(adUnitId);
	}

	public void setListener(MaxAdListener listener) {
		this.listener = listener;
	}
}
