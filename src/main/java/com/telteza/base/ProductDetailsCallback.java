/*
 * Receives the result of a product lookup; null means no product was found.
 */
package com.telteza.base;

import com.android.billingclient.api.ProductDetails;

public interface ProductDetailsCallback {

	public void onComplete(ProductDetails detail);

}
