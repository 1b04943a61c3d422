// Stand-in for AppLovin MAX (stubs/): a banner, a plain View.
package com.applovin.mediation.ads;

import android.content.Context;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class MaxAdView extends View {

	private final String adUnitId;
	private MaxAdViewAdListener listener;

	public MaxAdView(String adUnitId, Context context) {
		super(context);
		this.adUnitId = adUnitId;
	}

	public void setListener(MaxAdViewAdListener listener) {
		this.listener = listener;
	}

	// Failed when the unit id is empty; a destroyed view answers nothing.
	public void loadAd() {
		// One answer per call; real MAX banners also refresh themselves on a timer.
		MaxFullscreenAd.post(() -> {
			if (listener == null) {
				return;
			}
			if (adUnitId.isEmpty()) {
				listener.onAdLoadFailed(adUnitId, new MaxError("Invalid ad unit id"));
			} else {
				listener.onAdLoaded(new MaxAd());
			}
		});
	}

	public void destroy() {
		listener = null;
	}
}
