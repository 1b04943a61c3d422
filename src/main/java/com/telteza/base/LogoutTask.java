/*
 * Sends the logout Sns callback and then logs out of Facebook through LoginManager.
 */
package com.telteza.base;

import com.telteza.sns.Sns;
import com.facebook.login.LoginManager;

final class LogoutTask implements Runnable {

	final FacebookPartner owner;

	LogoutTask(FacebookPartner owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		Sns.onCallback(2, 102, 1, "");
		LoginManager.getInstance().logOut();
	}
}
