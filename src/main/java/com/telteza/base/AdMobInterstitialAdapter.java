/*
 * Loads and shows AdMob interstitial ads. load clears the held ad and asks the SDK for a new one,
 * the load callback stores it, and show plays whatever ad is held at that moment.
 */
package com.telteza.base;

import com.telteza.ads.AdUnit;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

final class AdMobInterstitialAdapter extends AdUnit {

	final AdMobAdapter adapter;
	InterstitialAd interstitialAd;

	AdMobInterstitialAdapter(AdMobAdapter adapter, String configKey, String unitIdKey) {
		super(adapter, 2, configKey, unitIdKey);
		this.adapter = adapter;
	}

	@Override
	public final void show(int flags) {
		// If no ad is loaded yet, or the last one has already been shown, the call does nothing.
		if (interstitialAd != null) {
			interstitialAd.show(App.getInstance().getActivity());
		}
	}

	@Override
	public final void start() {
		load();
	}

	@Override
	public final void load() {
		super.load();
		// Cleared before the request, so show has no effect until the new ad arrives.
		interstitialAd = null;
		AdRequest adRequest = this.adapter.buildAdRequest();
		InterstitialAd.load(App.getInstance().getActivity(), getUnitId(), adRequest, new AdMobInterstitialLoadCallback(this));
	}
}
