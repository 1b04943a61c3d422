// Stand-in for AppLovin MAX (stubs/): initialization completes on the main looper.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {

	public interface SdkInitializationListener {
		void onSdkInitialized(AppLovinSdkConfiguration configuration);
	}

	public static AppLovinSdk getInstance(Context context) {
		// A new object each call, while AppLovin's getInstance returns one shared SDK.
		return new AppLovinSdk();
	}

	// Only MAX mediation is here.
	public void setMediationProvider(String mediationProvider) {
	}

	public static void initializeSdk(Context context, SdkInitializationListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
	}
}
