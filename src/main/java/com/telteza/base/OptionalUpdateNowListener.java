package com.telteza.base;

import android.content.DialogInterface;

final class OptionalUpdateNowListener implements DialogInterface.OnClickListener {

	final UpdateDialogTask task;

	OptionalUpdateNowListener(UpdateDialogTask task) {
		this.task = task;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// message is the store page.
		App.openWebBrowser(task.message, 0);
	}
}
