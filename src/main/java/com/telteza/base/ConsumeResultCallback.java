/*
 * After a consume attempt for one product, reports that product paid through GooglePlayIab, but
 * only when the consume succeeded.
 */
package com.telteza.base;

final class ConsumeResultCallback implements PurchaseCallback {

	final GooglePlayIab iab;
	final String productId;

	ConsumeResultCallback(GooglePlayIab iab, String productId) {
		this.iab = iab;
		this.productId = productId;
	}

	@Override
	public final void onComplete(boolean successful) {
		// A failed consume leaves the purchase owned, so a later refresh finishes it again.
		if (successful) {
			iab.onPurchasePaid(productId);
		}
	}
}
