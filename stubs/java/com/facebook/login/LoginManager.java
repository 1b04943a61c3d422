// Stand-in for the Facebook SDK (stubs/): signs in the user of stubs/data/facebook.json; success unless a test's answerNext says otherwise.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;

import java.util.Collection;

public final class LoginManager implements CallbackManager.Receiver {
	static final int REQUEST_CODE = 64206;
	static final LoginManager instance = new LoginManager();

	CallbackManager callbackManager;
	FacebookCallback callback;
	int nextCode = Activity.RESULT_OK;
	Intent nextData;

	public static LoginManager getInstance() {
		return instance;
	}

	/** The next login only answers resultCode; RESULT_CANCELED with an error message is an error. */
	public void answerNext(int resultCode, String error) {
		nextCode = resultCode;
		nextData = error == null ? null : new Intent().putExtra("error", error);
	}

	public void registerCallback(CallbackManager callbackManager, FacebookCallback callback) {
		this.callbackManager = callbackManager;
		this.callback = callback;
		callbackManager.register(REQUEST_CODE, this);
	}

	public void logInWithReadPermissions(Activity activity, Collection permissions) {
		// Permissions are ignored and no login screen opens; the Facebook SDK starts its login
		// activity and grants only what the user accepts.
		final int code = nextCode;
		final Intent data = nextData;
		answerNext(Activity.RESULT_OK, null);
		// The login screen's result comes back later through the callback manager.
		new Handler(activity.getMainLooper()).post(() -> callbackManager.onActivityResult(REQUEST_CODE, code, data));
	}

	@Override
	public void onResult(int resultCode, Intent data) {
		if (resultCode != Activity.RESULT_OK) {
			if (data != null) {
				callback.onError(new FacebookException(data.getStringExtra("error")));
			} else {
				callback.onCancel();
			}
			return;
		}
		try {
			AccessToken.setCurrentAccessToken(new AccessToken(GraphRequest.data().getJSONObject("me").getString("id")));
		} catch (Exception e) {
			callback.onError(new FacebookException(e.toString()));
			return;
		}
		callback.onSuccess(new LoginResult());
	}

	public void logOut() {
		AccessToken.setCurrentAccessToken(null);
	}
}
