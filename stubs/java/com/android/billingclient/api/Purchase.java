// Stand-in for Google Play Billing (stubs/): a purchase the user owns.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {

	static int count;

	final String productId;
	final String productType;
	final String purchaseToken;
	boolean acknowledged;

	Purchase(String productId, String productType) {
		this.productId = productId;
		this.productType = productType;
		// Tokens here are numbered per run (token-1, token-2, ...), unlike Play's opaque ones.
		this.purchaseToken = "token-" + (++count);
	}

	public List getProducts() {
		return Collections.singletonList(productId);
	}

	public String getPurchaseToken() {
		return purchaseToken;
	}

	public boolean isAcknowledged() {
		return acknowledged;
	}
}
