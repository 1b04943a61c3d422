/*
 * Handles one product-type query. On an OK response it logs each returned product with its offers
 * and stores it in the shared cache. It then always tells the counter this part is done, so a
 * failed or empty query still lets the lookup finish.
 */
package com.telteza.base;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.telteza.BELog;

import java.util.List;

final class QueryProductDetailsListener implements ProductDetailsResponseListener {

	final ProductDetailsCache cache;
	final String productType;
	final QueryCounter counter;

	QueryProductDetailsListener(ProductDetailsCache cache, String productType, QueryCounter counter) {
		this.cache = cache;
		this.productType = productType;
		this.counter = counter;
	}

	@Override
	public final void onProductDetailsResponse(BillingResult result, List detailList) {
		BELog.d("GooglePlayIab.queryProductDetails type=" + productType + " result=" + result.getResponseCode() + " " + result.getDebugMessage());

		if (result.getResponseCode() == BillingResponseCode.OK && detailList != null) {
			for (ProductDetails detail : (List<ProductDetails>)detailList) {
				StringBuilder offerTokens = new StringBuilder();
				if (detail.getSubscriptionOfferDetails() != null) {
					for (ProductDetails.SubscriptionOfferDetails offerDetail : detail.getSubscriptionOfferDetails()) {
						// Builds a summary such as A_$1.99_$4.99;B_$2.99: offers are separated by
						// semicolons, and each token is followed by its phases' formatted prices.
						offerTokens.append(offerTokens.length() > 0 ? ";" : "").append(offerDetail.getOfferToken());
						for (ProductDetails.PricingPhase phase : offerDetail.getPricingPhases().getPricingPhaseList()) {
							offerTokens.append("_" + phase.getFormattedPrice());
						}
					}
				}
				BELog.d("GooglePlayIab.queryProductDetails id=" + detail.getProductId()
								+ " " + detail.getProductType() + " " + detail.getName() + " " + detail.getTitle()
								+ " offerTokens=" + offerTokens);

				// The map is keyed by product id, so an id returned under both types keeps the
				// details from whichever response arrives last.
				cache.productMap.put(detail.getProductId(), detail);
			}
		}
		counter.onPartDone();
	}
}
