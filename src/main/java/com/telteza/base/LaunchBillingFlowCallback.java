/*
 * Product-details callback that starts the Play purchase flow once the requested product's details
 * are known. A missing product, a subscription on a device without subscription support, or a
 * launch that returns a non-OK code each ends in iab.onPurchaseFailed with its own code. When the
 * launch returns OK, nothing further happens here.
 */
package com.telteza.base;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.telteza.BELog;
import com.google.common.collect.ImmutableList;

final class LaunchBillingFlowCallback implements ProductDetailsCallback {

	final GooglePlayIab iab;

	LaunchBillingFlowCallback(GooglePlayIab iab) {
		this.iab = iab;
	}

	@Override
	public final void onComplete(ProductDetails productDetails) {
		if (productDetails == null) {
			iab.onPurchaseFailed("101-noproduct", "Purchase failed. product info not exists.");
			return;
		}
		//支持订阅商品
		if (BillingClient.ProductType.SUBS.equals(productDetails.getProductType())) {
			// Checked only for subscription products; one-time products skip this feature check.
			BillingResult result = iab.billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
			if (result.getResponseCode() != BillingResponseCode.OK) {
				iab.onPurchaseFailed("102", "Purchase failed. Subscriptions is not available.");
				return;
			}
		}

		BELog.d("GooglePlayIab.launchBillingFlow id=" + productDetails.getProductId());
		BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder()
						.setProductDetails(productDetails);
		//兼容订阅商品
		if (productDetails.getSubscriptionOfferDetails() != null && !productDetails.getSubscriptionOfferDetails().isEmpty()) {
			// When several offers exist, the first one is always used; products without offers set
			// no token.
			builder.setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken());
		}
		ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = ImmutableList.of(
				builder.build()
		);
		BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
						.setProductDetailsParamsList(productDetailsParamsList)
						.build();
		BillingResult result = iab.billingClient.launchBillingFlow(App.getInstance().getActivity(), billingFlowParams);
		if (result.getResponseCode() != BillingResponseCode.OK) {
			// For example, debug message x with code 7 gives "Purchase failed. x(7)".
			iab.onPurchaseFailed("103", "Purchase failed. " + result.getDebugMessage() + "(" + result.getResponseCode() + ")");
		}
	}
}
