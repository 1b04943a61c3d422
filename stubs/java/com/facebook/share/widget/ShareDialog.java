// Stand-in for the Facebook SDK (stubs/): a share dialog that can always show and answers a share.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public final class ShareDialog implements CallbackManager.Receiver {
	static final int REQUEST_CODE = 64207;

	final Activity activity;
	CallbackManager callbackManager;
	FacebookCallback callback;

	public ShareDialog(Activity activity) {
		this.activity = activity;
	}

	public static boolean canShow(Class contentType) {
		return true;
	}

	public void registerCallback(CallbackManager callbackManager, FacebookCallback callback) {
		this.callbackManager = callbackManager;
		this.callback = callback;
		callbackManager.register(REQUEST_CODE, this);
	}

	/**
	 * Every share succeeds here, no dialog appears and the content is not used; the Facebook
	 * dialog lets the user cancel.
	 */
	public void show(ShareLinkContent content) {
		// The dialog's result, a share, comes back later through the callback manager.
		new Handler(activity.getMainLooper()).post(() -> callbackManager.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, null));
	}

	@Override
	public void onResult(int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			callback.onSuccess(new Sharer.Result());
		} else {
			callback.onCancel();
		}
	}
}
