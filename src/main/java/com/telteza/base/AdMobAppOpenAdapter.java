/*
 * Plays an AdMob app-open ad on demand. Each show call starts a fresh load with the unit id, a
 * request from the shared adapter and the current screen orientation, and the load callback puts
 * the ad on screen as soon as it arrives.
 */
package com.telteza.base;

import com.telteza.ads.AdUnit;
import com.google.android.gms.ads.appopen.AppOpenAd;

final class AdMobAppOpenAdapter extends AdUnit {

	final AdMobAdapter adapter;
	AppOpenAd appOpenAd = null;
	private AppOpenAd.AppOpenAdLoadCallback loadCallback;

	public AdMobAppOpenAdapter(AdMobAdapter adapter, String configKey, String unitIdKey) {
		super(adapter, 4, configKey, unitIdKey);
		this.adapter = adapter;
	}

	@Override
	public final void show(int flags) {
		// A new callback is made on each call and kept in the field, so each load reports to its
		// own instance.
		this.loadCallback = new AdMobAppOpenLoadCallback(this);
		AppOpenAd.load(App.getInstance().getApplication(), getUnitId(), this.adapter.buildAdRequest(), (Device.isScreenOrientationLandscape() ? AppOpenAd.APP_OPEN_AD_ORIENTATION_LANDSCAPE : AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT), this.loadCallback);
	}

	@Override
	public final boolean canShow() {
		// Depends only on isEnabled, not on a loaded ad, because show does its own loading.
		return isEnabled();
	}
}
