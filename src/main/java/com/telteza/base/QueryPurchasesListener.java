/*
 * Handles the query for one product type started by refreshPurchases. On OK, every owned purchase
 * goes through finishPurchase, which consumes in-app items again and records subscriptions.
 */
package com.telteza.base;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.telteza.BELog;

import java.util.List;

/**
 * The owned purchases of one product type.
 */
final class QueryPurchasesListener implements PurchasesResponseListener {

	final GooglePlayIab iab;
	final String productType;

	QueryPurchasesListener(GooglePlayIab iab, String productType) {
		this.iab = iab;
		this.productType = productType;
	}

	@Override
	public final void onQueryPurchasesResponse(BillingResult result, List purchases) {
		BELog.d("GooglePlayIab.refreshPurchases type=" + productType + " result=" + result.getResponseCode() + " " + result.getDebugMessage());
		if (result.getResponseCode() == BillingResponseCode.OK) {
			for (int i = 0; i < purchases.size(); i++) {
				iab.finishPurchase((com.android.billingclient.api.Purchase)purchases.get(i), productType);
			}
		}
		// Subscriptions are synced even when the query failed, so SubscriptionManager runs after
		// every subscription refresh.
		if (BillingClient.ProductType.SUBS.equals(productType)) {
			SubscriptionManager.syncSubscriptions();
		}
	}
}
