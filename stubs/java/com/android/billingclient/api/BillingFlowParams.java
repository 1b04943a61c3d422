// Stand-in for Google Play Billing (stubs/): the product to buy (with a subscription's offer); it is its own builder.
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {

	List productDetailsParamsList;

	public static BillingFlowParams newBuilder() {
		return new BillingFlowParams();
	}

	public BillingFlowParams setProductDetailsParamsList(List productDetailsParamsList) {
		this.productDetailsParamsList = productDetailsParamsList;
		return this;
	}

	/**
	 * Unlike the library's, this build never checks that products were given.
	 */
	public BillingFlowParams build() {
		return this;
	}

	public static final class ProductDetailsParams {
		ProductDetails productDetails;
		String offerToken;

		public static Builder newBuilder() {
			return new Builder();
		}

		public static final class Builder {
			final ProductDetailsParams params = new ProductDetailsParams();

			public Builder setProductDetails(ProductDetails productDetails) {
				params.productDetails = productDetails;
				return this;
			}

			public Builder setOfferToken(String offerToken) {
				params.offerToken = offerToken;
				return this;
			}

			public ProductDetailsParams build() {
				return params;
			}
		}
	}
}
