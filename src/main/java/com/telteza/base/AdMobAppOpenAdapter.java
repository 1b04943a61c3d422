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
		this.loadCallback = new AdMobAppOpenLoadCallback(this);
		// orientation: 2 landscape, 1 portrait
		AppOpenAd.load(App.getInstance().getApplication(), getUnitId(), this.adapter.buildAdRequest(), (Device.isScreenOrientationLandscape() ? 2 : 1), this.loadCallback);
	}

	@Override
	public final boolean canShow() {
		return isEnabled();
	}
}
