// Stand-in for Google Play Billing (stubs/): the owned purchases of a type.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
	void onQueryPurchasesResponse(BillingResult result, List purchases);
}
