/*
 * Opens a Facebook share dialog for the configured share URL on the current activity, with results
 * sent through the partner's callback manager.
 */
package com.telteza.base;

import android.net.Uri;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

final class ShareDialogTask implements Runnable {

	final FacebookPartner owner;

	ShareDialogTask(FacebookPartner owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		ShareDialog shareDialog = new ShareDialog(App.getInstance().getActivity());
		// The callback is registered before show, so it receives the result of this dialog.
		shareDialog.registerCallback(owner.callbackManager, new FacebookShareCallback(this));
		// If link content cannot be shown, nothing is displayed and no Sns callback is sent.
		if (ShareDialog.canShow(ShareLinkContent.class)) {
			ShareLinkContent content = new ShareLinkContent.Builder()
							.setContentUrl(Uri.parse(ConfigMgr.getInstance().getShareUrl()))
			                .build();
			shareDialog.show(content);
		}
	}
}
