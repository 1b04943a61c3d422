// Stand-in for the Facebook SDK (stubs/): hands an activity result to the receiver registered for its request code.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public final class CallbackManager {
	public interface Receiver {
		/** RESULT_OK is success; otherwise an "error" extra is an error, none a cancel. */
		void onResult(int resultCode, Intent data);
	}

	public static final class Factory {
		public static CallbackManager create() {
			return new CallbackManager();
		}
	}

	final Map receivers = new HashMap();

	public void register(int requestCode, Receiver receiver) {
		receivers.put(requestCode, receiver);
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		Receiver receiver = (Receiver)receivers.get(requestCode);
		if (receiver == null) {
			return false;
		}
		receiver.onResult(resultCode, data);
		return true;
	}
}
