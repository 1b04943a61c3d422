/*
 * Turns the outcome of a Facebook login into Sns callbacks. Success, cancel and error differ only
 * in the third argument (1, 0, -1), and success also asks the partner to request the user's
 * profile.
 */
package com.telteza.base;

import com.telteza.sns.Sns;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

final class FacebookLoginCallback implements FacebookCallback<LoginResult> {

	final FacebookPartner owner;

	FacebookLoginCallback(FacebookPartner owner) {
		this.owner = owner;
	}

	private static void notifySuccess() {
		Sns.onCallback(2, 1, 1, "");
	}

	@Override
	public final void onCancel() {
		Sns.onCallback(2, 1, 0, "");
	}

	@Override
	public final void onError(FacebookException exception) {
		Sns.onCallback(2, 1, -1, "");
	}

	@Override
	public final void onSuccess(LoginResult loginResult) {
		notifySuccess();
		// The success callback is sent before the profile request is started.
		owner.requestProfile();
	}
}
