// Stand-in for Google Mobile Ads (stubs/): an app open ad.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public final class AppOpenAd extends FullScreenAd {

	public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;
	public static final int APP_OPEN_AD_ORIENTATION_LANDSCAPE = 2;

	public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
	}

	public static void load(Context context, String unitId, AdRequest request, int orientation, AppOpenAdLoadCallback callback) {
		// The orientation and request are not used; Mobile Ads asks for an ad in that orientation.
		load(unitId, callback, new AppOpenAd());
	}

	public void show(Activity activity) {
		present(null);
	}
}
