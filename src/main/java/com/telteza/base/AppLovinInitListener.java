/*
 * Tells the AppLovin adapter that the SDK has finished initializing, after logging the event.
 */
package com.telteza.base;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.telteza.BELog;

final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {

	final AppLovinAdapter owner;

	AppLovinInitListener(AppLovinAdapter owner) {
		this.owner = owner;
	}

	@Override
	public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
		BELog.d(owner.getTag() + " AdsAdapter_AppLovin.onCreate initializeSdk onSdkInitialized");
		// The configuration object is not read; only completion is passed on.
		owner.onInitialized();
	}
}
