// Stand-in for Google Play Billing (stubs/): the products asked for; it is its own builder.
package com.android.billingclient.api;

import java.util.List;

public final class QueryProductDetailsParams {

	List productList;

	public static QueryProductDetailsParams newBuilder() {
		return new QueryProductDetailsParams();
	}

	public QueryProductDetailsParams setProductList(List productList) {
		this.productList = productList;
		return this;
	}

	/**
	 * Checks nothing; Play Billing's build() throws on an unset or empty product list.
	 */
	public QueryProductDetailsParams build() {
		return this;
	}

	public static final class Product {
		String productId;
		String productType;

		public static Product newBuilder() {
			return new Product();
		}

		public Product setProductId(String productId) {
			this.productId = productId;
			return this;
		}

		public Product setProductType(String productType) {
			this.productType = productType;
			return this;
		}

		public Product build() {
			return this;
		}
	}
}
