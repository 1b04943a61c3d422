/*
 * Completion handler for consuming a purchase: it logs the billing response for the purchase and
 * then tells the given callback whether the consumption succeeded.
 */
package com.telteza.base;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.telteza.BELog;

/**
 * 消耗商品回调。
 */
final class ConsumePurchaseListener implements ConsumeResponseListener {

	final GooglePlayIab iab;
	final com.android.billingclient.api.Purchase purchase;
	final PurchaseCallback callback;

	ConsumePurchaseListener(GooglePlayIab iab, com.android.billingclient.api.Purchase purchase, PurchaseCallback callback) {
		this.iab = iab;
		this.purchase = purchase;
		this.callback = callback;
	}

	@Override
	public final void onConsumeResponse(BillingResult result, String token) {
		BELog.d("GooglePlayIab.consumePurchase " + GooglePlayIab.describePurchase(purchase) + " result=" + result.getResponseCode() + " " + result.getDebugMessage());
		// Only BillingResponseCode.OK reaches the callback as true; every other response code
		// reaches it as false.
		callback.onComplete(result.getResponseCode() == BillingResponseCode.OK);
	}
}
