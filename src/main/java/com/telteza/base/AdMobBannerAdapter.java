/*
 * Puts an AdMob adaptive banner into the container that the base banner unit provides. The view is
 * rebuilt on each load, sized from the display metrics, and given a listener that reports load
 * success or failure back to this unit.
 */
package com.telteza.base;

import android.util.DisplayMetrics;
import android.view.Display;

import com.telteza.BELog;
import com.telteza.ads.BannerAdUnit;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

final class AdMobBannerAdapter extends BannerAdUnit {

	final AdMobAdapter adapter;
	private AdView adView;

	AdMobBannerAdapter(AdMobAdapter adapter, String configKey, String unitIdKey) {
		super(adapter, configKey, unitIdKey);
		this.adapter = adapter;
	}

	/**
	 * Converts the screen width to dp; in landscape it takes 45% of the width, capped at 1.77
	 * times the height. Example: 1080 px wide at density 2.625 gives 411 dp, while 2340x1080 gives
	 * min(1911.6, 2340) * 0.45 / 2.625 = 327 dp.
	 */
	private AdSize computeAdSize() {
		Display display = App.getInstance().getActivity().getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;
		int adWidth = (int)(widthPixels / density);
		// in landscape, cap the width relative to the screen height
		if (outMetrics.widthPixels > outMetrics.heightPixels) {
			adWidth = (int)(Math.min(1.77 * outMetrics.heightPixels, widthPixels) * 0.45 / density);
		}
		AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(App.getInstance().getActivity(), adWidth);
		BELog.d(getTag() + " getAdSize " + outMetrics.widthPixels + "x" + outMetrics.heightPixels + " / " + outMetrics.density + " = " + adWidth + " -> " + adSize.toString());
		return adSize;
	}

	@Override
	public final void start() {
		// prepareView runs before load, which adds the new AdView into container.
		prepareView();
		load();
	}

	@Override
	public final void destroyView() {
		if (adView != null) {
			// Views are removed from the container before the ad view is destroyed, and the field
			// is cleared so a second call does nothing.
			container.removeAllViews();
			adView.destroy();
			adView = null;
		}
	}

	@Override
	public final void load() {
		// The base load runs before the new view is built and attached.
		super.load();
		adView = new AdView(App.getInstance().getActivity());
		adView.setAdUnitId(getUnitId());
		adView.setAdSize(computeAdSize());
		adView.setAdListener(new AdMobBannerListener(this));
		container.addView(adView);
		AdRequest adRequest = adapter.buildAdRequest();
		adView.loadAd(adRequest);
	}
}
