// Stand-in for the Facebook SDK (stubs/): a link to share.
package com.facebook.share.model;

import android.net.Uri;

public final class ShareLinkContent {
	final Uri contentUrl;

	ShareLinkContent(Uri contentUrl) {
		this.contentUrl = contentUrl;
	}

	public static final class Builder {
		Uri contentUrl;

		public Builder setContentUrl(Uri contentUrl) {
			this.contentUrl = contentUrl;
			return this;
		}

		public ShareLinkContent build() {
			return new ShareLinkContent(contentUrl);
		}
	}
}
