// Stand-in for Google Mobile Ads (stubs/): a banner, a plain View sized by its AdSize.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class AdView extends View {

	private String adUnitId;
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize size) {
		float density = getResources().getDisplayMetrics().density;
		setLayoutParams(new ViewGroup.LayoutParams((int)(size.width * density), (int)(size.height * density)));
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	// Failed when the unit id is empty; a destroyed view answers nothing.
	public void loadAd(AdRequest request) {
		// One answer per call; Mobile Ads banners also refresh on a timer set for the unit.
		FullScreenAd.post(() -> {
			if (listener == null) {
				return;
			}
			if (adUnitId.isEmpty()) {
				listener.onAdFailedToLoad(new LoadAdError("Invalid ad unit id"));
			} else {
				listener.onAdLoaded();
			}
		});
	}

	public void destroy() {
		listener = null;
	}
}
