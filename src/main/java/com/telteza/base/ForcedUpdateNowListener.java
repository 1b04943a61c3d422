/*
 * Button handler of the forced-update dialog. It opens the store URL held by its UpdateDialogTask
 * in a browser, with no extra intent flags.
 */
package com.telteza.base;

import android.content.DialogInterface;

final class ForcedUpdateNowListener implements DialogInterface.OnClickListener {

	final UpdateDialogTask task;

	ForcedUpdateNowListener(UpdateDialogTask task) {
		this.task = task;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		App.openWebBrowser(task.storeUrl, 0);
	}
}
