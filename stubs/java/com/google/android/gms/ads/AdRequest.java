// Stand-in for Google Mobile Ads (stubs/): a request; its extras are for the ad server, which is not here.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {

	public static final class Builder {

		public Builder addNetworkExtrasBundle(Class adapterClass, Bundle extras) {
			// The extras are dropped; Mobile Ads passes them to the adapter.
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
