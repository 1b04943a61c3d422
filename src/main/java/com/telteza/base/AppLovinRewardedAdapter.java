/*
 * AppLovin rewarded unit. It keeps the MaxRewardedAd for its unit id, fetched at the first load,
 * and reloads it through the shared fullscreen listener after each close.
 */
package com.telteza.base;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.telteza.ads.AdUnit;

final class AppLovinRewardedAdapter extends AdUnit {

	MaxRewardedAd rewardedAd;

	AppLovinRewardedAdapter(AppLovinAdapter adapter, String configKey, String unitIdKey) {
		super(adapter, 3, configKey, unitIdKey);
	}

	@Override
	public final void show(int flags) {
		// Does nothing until onAdLoaded has set loaded.
		if (canShow()) {
			rewardedAd.showAd();
		}
	}

	@Override
	public final void load() {
		super.load();
		// One ad serves every load; it needs the activity, so it is made at the first load.
		if (rewardedAd == null) {
			rewardedAd = MaxRewardedAd.getInstance(getUnitId(), App.getInstance().getActivity());
			rewardedAd.setListener(new AppLovinFullscreenListener(this));
		}
		rewardedAd.loadAd();
	}
}
