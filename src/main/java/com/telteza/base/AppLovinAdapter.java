/*
 * Connects the AppLovin SDK to the ads layer in two phases. The application phase checks that the
 * SDK class exists and that the key is configured, then builds banner, interstitial and rewarded
 * units. The activity phase starts the SDK, and its listener reports when initialization is done.
 */
package com.telteza.base;

import com.applovin.sdk.AppLovinSdk;
import com.telteza.BEActivity;
import com.telteza.BEApplication;
import com.telteza.BELog;
import com.telteza.ads.Ads;
import com.telteza.ads.AdsAdapter;

public class AppLovinAdapter extends AdsAdapter {

	@Override
	public void onCreate(BEActivity activity) {
		try {
			// Sets the mediation provider before initializeSdk is called.
			AppLovinSdk.getInstance(activity).setMediationProvider("max");
			// Any failure while starting the SDK is logged and not passed on.
			AppLovinSdk.initializeSdk(activity, new AppLovinInitListener(this));
			BELog.d(getTag() + " AdsAdapter_AppLovin.onCreate initializeSdk");
		} catch (Exception e) {
			BELog.w(getTag() + " AdsAdapter_AppLovin.onCreate initializeSdk err: " + e.toString());
		}
	}

	@Override
	public boolean onCreate(BEApplication application) {
		try {
			this.adapterType = 13;
			// Throws if the SDK is not on the classpath, so the catch returns false instead of
			// creating units.
			Class.forName("com.applovin.sdk.AppLovinSdk");
			String sdkKey = Ads.getProperty("applovin.sdk.key");
			// An empty key fails setup the same way as a missing SDK.
			if (sdkKey.length() == 0)
				throw new Exception("wrong config");
			bannerUnit = new AppLovinBannerAdapter(this, "alvBNIds", "alvBNId");
			interstitialUnit = new AppLovinInterstitialAdapter(this, "alvISIds", "alvISId");
			rewardedUnit = new AppLovinRewardedAdapter(this, "alvRVIds", "alvRVId");
			// Setup succeeds only if hasValidUnits accepts the three units built above.
			if (!hasValidUnits()) {
				throw new Exception("wrong config");
			}
			BELog.d(getTag() + " AdsAdapter_AppLovin.onCreate sdkKey="
					+ sdkKey);
			return true;
		} catch (Exception e) {
			BELog.w(getTag() + " AdsAdapter_AppLovin.onCreate err: " + e.toString());
		}
		return false;
	}
}
