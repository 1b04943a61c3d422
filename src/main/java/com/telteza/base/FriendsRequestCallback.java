/*
 * Rebuilds the Facebook partner's friend list from a Graph API array response and then passes the
 * list on to updateFriendList.
 */
package com.telteza.base;

import com.telteza.sns.SnsUser;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONArray;
import org.json.JSONObject;

final class FriendsRequestCallback implements GraphRequest.GraphJSONArrayCallback {

	final FacebookPartner owner;

	FriendsRequestCallback(FacebookPartner owner) {
		this.owner = owner;
	}

	@Override
	public final void onCompleted(JSONArray objects, GraphResponse response) {
		// A null array leaves the current list as it is, and no update is sent.
		if (objects != null) {
			SnsUser user;
			JSONObject object;
			// Any JSON error stops processing silently, leaving the list partly filled and
			// skipping updateFriendList.
			try {
				// Cleared first, so the list holds only entries from this response.
				owner.friends.clear();
				for (int i = 0; i < objects.length(); i++) {
					object = objects.getJSONObject(i);
					user = new SnsUser();
					user.id = object.optString("id");
					user.name = object.optString("name");
					// Only an exact "male" gives 1; a missing field gives "" and so 0, as does any
					// other value.
					user.gender = object.optString("gender").equals("male") ? 1 : 0;
					owner.friends.add(user);
				}
				owner.updateFriendList(owner.friends, null);
			} catch (Exception e) { }
		}
	}
}
