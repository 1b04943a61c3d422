/*
 * Loads and shows AdMob rewarded ads. load clears the held ad and requests a new one, and show
 * plays the held ad with a listener that reports the earned reward.
 */
package com.telteza.base;

import com.telteza.ads.AdUnit;
import com.google.android.gms.ads.rewarded.RewardedAd;

final class AdMobRewardedAdapter extends AdUnit {

	final AdMobAdapter adapter;
	RewardedAd rewardedAd;

	AdMobRewardedAdapter(AdMobAdapter adapter, String configKey, String unitIdKey) {
		super(adapter, 3, configKey, unitIdKey);
		this.adapter = adapter;
	}

	@Override
	public final void show(int flags) {
		// With no ad loaded, the call does nothing.
		if (this.rewardedAd != null) {
			this.rewardedAd.show(App.getInstance().getActivity(), new AdMobRewardListener(this));
		}
	}

	@Override
	public final void start() {
		load();
	}

	@Override
	public final void load() {
		super.load();
		// Cleared before the request, so show has no effect until the load callback stores the new
		// ad.
		this.rewardedAd = null;
		RewardedAd.load(App.getInstance().getActivity(), getUnitId(), this.adapter.buildAdRequest(), new AdMobRewardedLoadCallback(this));
	}
}
