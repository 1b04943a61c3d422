/*
 * Consumes the back key on the update prompt; what the key's release does depends on task.type.
 */
package com.telteza.base;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class UpdateDialogKeyListener implements DialogInterface.OnKeyListener {

	final UpdateDialogTask task;

	UpdateDialogKeyListener(UpdateDialogTask task) {
		this.task = task;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return false;
		}
		// Back acts once, on release: the forced prompt exits the app, the others just close.
		if (event.getAction() == KeyEvent.ACTION_UP) {
			dialog.dismiss();
			if (task.type == 0) {
				App.getInstance().getActivity().finish();
			}
		}
		// Returning true for the down event as well keeps the dialog's own back handling from ever
		// running.
		return true;
	}
}
