/*
 * Runs on the UI thread, posted by FacebookPartner.connect. It logs the current user and reports
 * the completion as successful straight away.
 */
package com.telteza.base;

import com.telteza.BELog;

/**
 * Connects the signed-in user and completes the login through LoginCompletionListener.
 */
final class LoginTask implements Runnable {

	final FacebookPartner partner;

	LoginTask(FacebookPartner partner) {
		this.partner = partner;
	}

	@Override
	public final void run() {
		BELog.d("LoginTask.run id=" + partner.user.id + " name=" + partner.user.name);
		new LoginCompletionListener(this).onCompleted(true);
	}
}
