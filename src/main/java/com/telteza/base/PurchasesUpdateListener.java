/*
 * Handles the answer of a billing flow. A code other than OK, or a null list, is reported as one
 * failure with the response code and the debug message. Otherwise each purchase is finished by its
 * cached product type.
 */
package com.telteza.base;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.telteza.BELog;

import java.util.List;

/**
 * The answer of a purchase flow.
 */
final class PurchasesUpdateListener implements PurchasesUpdatedListener {

	final GooglePlayIab iab;

	PurchasesUpdateListener(GooglePlayIab iab) {
		this.iab = iab;
	}

	@Override
	public final void onPurchasesUpdated(BillingResult result, List purchases) {
		BELog.d("GooglePlayIab.onPurchasesUpdated result=" + result.getResponseCode() + " " + result.getDebugMessage());
		// Example: a cancelled flow arrives with a code other than OK and reports a failure whose
		// error string is that code.
		if (result.getResponseCode() != BillingResponseCode.OK || purchases == null) {
			iab.onPurchaseFailed(String.valueOf(result.getResponseCode()), result.getDebugMessage());
			return;
		}
		for (int i = 0; i < purchases.size(); i++) {
			com.android.billingclient.api.Purchase purchase = (com.android.billingclient.api.Purchase)purchases.get(i);
			ProductDetails details = iab.cache.getProductDetails((String)purchase.getProducts().get(0));
			// A purchase made outside this app's flow has no cached type: the refresh finds it by type.
			if (details == null) {
				// May run once for each such purchase in the list, and each run starts a full
				// refresh of both types.
				iab.refreshPurchases();
			} else {
				iab.finishPurchase(purchase, details.getProductType());
			}
		}
	}
}
