/*
 * Shows an AppLovin MAX banner in the base unit's container, sized from the shared banner size,
 * with a listener that reports load results.
 */
package com.telteza.base;

import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.telteza.ads.Ads;
import com.telteza.ads.BannerAdUnit;

final class AppLovinBannerAdapter extends BannerAdUnit {

	final AppLovinAdapter adapter;
	MaxAdView maxAdView;

	AppLovinBannerAdapter(AppLovinAdapter adapter, String configKey, String unitIdKey) {
		super(adapter, configKey, unitIdKey);
		this.adapter = adapter;
	}

	@Override
	public final void start() {
		// prepareView runs before load, which adds the view into container.
		prepareView();
		load();
	}

	@Override
	public final void destroyView() {
		// Clearing the field makes a repeated call do nothing.
		if (maxAdView != null) {
			container.removeAllViews();
			maxAdView.destroy();
			maxAdView = null;
		}
	}

	@Override
	public final void load() {
		super.load();
		maxAdView = new MaxAdView(getUnitId(), App.getInstance().getActivity());
		maxAdView.setListener(new AppLovinBannerListener(this));
		// Ads.getBannerSize supplies both the width and the height of the layout.
		maxAdView.setLayoutParams(new FrameLayout.LayoutParams(Ads.getBannerSize().width, Ads.getBannerSize().height));
		container.addView(maxAdView);
		maxAdView.loadAd();
	}
}
