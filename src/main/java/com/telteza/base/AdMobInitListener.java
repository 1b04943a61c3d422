/*
 * Completes AdMob SDK start-up for the owning adapter. It logs the description and latency of each
 * mediation adapter in the status map, then tells the owner that initialization has finished.
 */
package com.telteza.base;

import com.telteza.BELog;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

final class AdMobInitListener implements OnInitializationCompleteListener {

	final AdMobAdapter owner;

	AdMobInitListener(AdMobAdapter owner) {
		this.owner = owner;
	}

	@Override
	public final void onInitializationComplete(InitializationStatus initializationStatus) {
		BELog.d(owner.getTag() + " AdsAdapter_Admob.onCreate initialize onInitializationComplete");
		Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
		// An empty map skips the loop, and onInitialized is still called.
		for (String adapterClass : statusMap.keySet()) {
			AdapterStatus status = statusMap.get(adapterClass);
			BELog.d(owner.getTag() + String.format(" AdsAdapter_Admob.onCreate initialize Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency()));
		}
		// Called after the logging loop, so every adapter's status is logged before the owner
		// continues.
		owner.onInitialized();
	}
}
