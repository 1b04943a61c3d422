/*
 * AppLovin interstitial unit. One MaxInterstitialAd is created at the first load, and it is
 * reloaded after each close through the shared fullscreen listener.
 */
package com.telteza.base;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.telteza.ads.AdUnit;

final class AppLovinInterstitialAdapter extends AdUnit {

	MaxInterstitialAd interstitialAd;

	AppLovinInterstitialAdapter(AppLovinAdapter adapter, String configKey, String unitIdKey) {
		super(adapter, 2, configKey, unitIdKey);
	}

	@Override
	public final void show(int flags) {
		// Does nothing while no ad is loaded or the unit id is empty.
		if (canShow()) {
			interstitialAd.showAd();
		}
	}

	@Override
	public final void load() {
		super.load();
		// One ad serves every load; it needs the activity, so it is made at the first load.
		if (interstitialAd == null) {
			interstitialAd = new MaxInterstitialAd(getUnitId(), App.getInstance().getActivity());
			interstitialAd.setListener(new AppLovinFullscreenListener(this));
		}
		interstitialAd.loadAd();
	}
}
