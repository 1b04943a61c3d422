/*
 * Listens to the billing connection that GooglePlayIab.init starts. Once setup succeeds, it starts
 * a purchase refresh for both product types.
 */
package com.telteza.base;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.telteza.BELog;

final class BillingConnectionListener implements BillingClientStateListener {

	final GooglePlayIab iab;

	BillingConnectionListener(GooglePlayIab iab) {
		this.iab = iab;
	}

	@Override
	public final void onBillingSetupFinished(BillingResult result) {
		BELog.d("GooglePlayIab.onBillingSetupFinished result=" + result.getResponseCode() + " " + result.getDebugMessage());
		// Purchases left unfinished by an earlier run are finished once the service answers.
		if (result.getResponseCode() == BillingResponseCode.OK) {
			iab.refreshPurchases();
		}
	}

	@Override
	public final void onBillingServiceDisconnected() {
		// Nothing reconnects here. GooglePlayIab.onResume refreshes only while the client reports
		// that it is ready.
		BELog.d("GooglePlayIab.onBillingServiceDisconnected");
	}
}
