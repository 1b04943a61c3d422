/*
 * Builds a non-cancelable update alert on the current activity, with the type choosing the
 * buttons. Type 0 offers exit and update-now, type 2 offers later and update-now, and any other
 * value shows a single OK button.
 */
package com.telteza.base;

import android.app.AlertDialog;

/**
 * 显示升级提示。
 */
final class UpdateDialogTask implements Runnable {

	final int type;
	final String storeUrl;

	UpdateDialogTask(int type, String storeUrl) {
		this.type = type;
		this.storeUrl = storeUrl;
	}

	@Override
	public final void run() {
		AlertDialog.Builder alert = new AlertDialog.Builder(App.getInstance().getActivity());
		alert.setTitle(StringResources.getString("aupdate_title"));
		alert.setMessage(StringResources.getString("aupdate_message"));
		switch (type) {
			case 0:
				alert.setPositiveButton(StringResources.getString("aupdate_btn_exit"), new UpdateExitListener(this));
				alert.setNegativeButton(StringResources.getString("aupdate_btn_now"), new ForcedUpdateNowListener(this));
				break;
			// default sits between the cases but only catches values other than 0 and 2; for
			// example, type 1 lands here.
			default:
				alert.setPositiveButton(StringResources.getString("aupdate_btn_ok"), new UpdateOkListener(this));
				break;
			case 2:
				alert.setPositiveButton(StringResources.getString("aupdate_btn_later"), new UpdateLaterListener(this));
				alert.setNegativeButton(StringResources.getString("aupdate_btn_now"), new OptionalUpdateNowListener(this));
				break;
		}
		alert.setCancelable(false);
		alert.setOnKeyListener(new UpdateDialogKeyListener(this));
		alert.show();
	}
}
