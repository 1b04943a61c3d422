/*
 * Finishes a login task by updating the partner state, sending an Sns callback and telling the
 * partner the login is complete.
 */
package com.telteza.base;

import com.telteza.sns.Sns;

final class LoginCompletionListener implements CompletionListener {

	final LoginTask owner;

	LoginCompletionListener(LoginTask owner) {
		this.owner = owner;
	}

	@Override
	public final void onCompleted(boolean getMe) {
		// The state is set before the callback, so any listener already sees it.
		owner.partner.state = 11;
		Sns.onCallback(2, 101, 1, "");
		owner.partner.onLoginCompleted();
	}
}
