/*
 * Handles the Graph API profile response after login. It fills in the partner user's name and
 * gender, sends an Sns callback with third argument 1 on success or 2 on failure, and connects in
 * either case.
 */
package com.telteza.base;

import com.telteza.BELog;
import com.telteza.sns.Sns;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

final class ProfileRequestCallback implements GraphRequest.GraphJSONObjectCallback {

	final FacebookPartner owner;

	ProfileRequestCallback(FacebookPartner owner) {
		this.owner = owner;
	}

	@Override
	public final void onCompleted(JSONObject object, GraphResponse response) {
		if (object != null) {
			BELog.d("Partner_Facebook " + object.toString());
			owner.user.name = object.optString("name");
			// Gender is 1 only for an exact "male", otherwise 0.
			owner.user.gender = object.optString("gender").equals("male") ? 1 : 0;
			Sns.onCallback(2, 100, 1, "");
		} else {
			BELog.e("Partner_Facebook " + response.getError().toString());
			Sns.onCallback(2, 100, 2, "");
		}
		// Runs on both success and failure, so connecting does not depend on the profile.
		owner.connect();
	}
}
