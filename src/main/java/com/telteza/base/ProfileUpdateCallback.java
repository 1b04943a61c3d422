/*
 * Refreshes the partner user's name and gender from a Graph API response and sends the updated
 * user to updateUserInfo.
 */
package com.telteza.base;

import com.telteza.BELog;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

final class ProfileUpdateCallback implements GraphRequest.GraphJSONObjectCallback {

	final FacebookPartner owner;

	ProfileUpdateCallback(FacebookPartner owner) {
		this.owner = owner;
	}

	@Override
	public final void onCompleted(JSONObject object, GraphResponse response) {
		if (object != null) {
			BELog.d("Partner_Facebook " + object.toString());
			owner.user.name = object.optString("name");
			owner.user.gender = object.optString("gender").equals("male") ? 1 : 0;
			// The user is passed on only when a profile object was returned.
			owner.updateUserInfo(owner.user, null);
		} else {
			// On failure the error is logged, and the stored user and listeners are left
			// unchanged.
			BELog.e("Partner_Facebook " + response.getError().toString());
		}
	}
}
