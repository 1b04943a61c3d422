// Stand-in for Google Play Billing (stubs/): a purchase flow's answer (purchases null unless OK).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
	void onPurchasesUpdated(BillingResult result, List purchases);
}
