/*
 * Completion handler for acknowledging a purchase: it keeps the purchase it was built for and,
 * when the billing client answers, only logs that purchase's description with the response code
 * and debug message.
 */
package com.telteza.base;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.telteza.BELog;

/**
 * 确认购买回调。
 */
final class AcknowledgePurchaseListener implements AcknowledgePurchaseResponseListener {

	final GooglePlayIab iab;
	final com.android.billingclient.api.Purchase purchase;

	AcknowledgePurchaseListener(GooglePlayIab iab, com.android.billingclient.api.Purchase purchase) {
		this.iab = iab;
		this.purchase = purchase;
	}

	@Override
	public final void onAcknowledgePurchaseResponse(BillingResult result) {
		BELog.d("GooglePlayIab.acknowledgePurchase " + GooglePlayIab.describePurchase(purchase) + " result=" + result.getResponseCode() + " " + result.getDebugMessage());
	}
}
