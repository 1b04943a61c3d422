// Stand-in for Google Play Billing (stubs/): the products found.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
	void onProductDetailsResponse(BillingResult result, List details);
}
