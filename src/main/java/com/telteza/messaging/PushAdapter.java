/*
 * Push service contract behind Push: set-up with an activity, token and topic calls.
 */
package com.telteza.messaging;

import android.app.Activity;

public interface PushAdapter {

	boolean initialize(Activity context);

	String getToken();

	void subscribeTopic(String topic);

	void unsubscribeTopic(String topic);
}
