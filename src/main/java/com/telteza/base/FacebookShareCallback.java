/*
 * Turns the outcome of a Facebook share into Sns callbacks, using third arguments 1, 0 and -1 for
 * success, cancel and error.
 */
package com.telteza.base;

import com.telteza.sns.Sns;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;

final class FacebookShareCallback implements FacebookCallback<Sharer.Result> {

	final ShareDialogTask owner;

	FacebookShareCallback(ShareDialogTask owner) {
		this.owner = owner;
	}

	private static void notifySuccess() {
		// The share result itself is not read.
		Sns.onCallback(2, 2, 1, "");
	}

	@Override
	public final void onCancel() {
		Sns.onCallback(2, 2, 0, "");
	}

	@Override
	public final void onError(FacebookException exception) {
		Sns.onCallback(2, 2, -1, "");
	}

	@Override
	public final void onSuccess(Sharer.Result result) {
		notifySuccess();
	}
}
