// Stand-in for Google Mobile Ads (stubs/): initialization completes on the main looper.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.HashMap;
import java.util.Map;

public final class MobileAds {

	public static void initialize(Context context, OnInitializationCompleteListener listener) {
		long start = System.currentTimeMillis();
		FullScreenAd.post(() -> {
			Map<String, AdapterStatus> map = new HashMap<String, AdapterStatus>();
			// One entry here, under MobileAds' own name; Mobile Ads lists each mediation adapter's
			// class.
			map.put(MobileAds.class.getName(), new AdapterStatus("Ready", (int)(System.currentTimeMillis() - start)));
			listener.onInitializationComplete(new InitializationStatus(map));
		});
	}
}
