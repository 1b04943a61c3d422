// Stand-in for Google Play Billing (stubs/): an acknowledgement's answer.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
	void onAcknowledgePurchaseResponse(BillingResult result);
}
