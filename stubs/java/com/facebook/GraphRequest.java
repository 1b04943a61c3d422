// Stand-in for the Facebook SDK (stubs/): answers "me" and "friends" from stubs/data/facebook.json on the main looper.
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;

public final class GraphRequest implements Runnable {
	public interface GraphJSONObjectCallback {
		void onCompleted(JSONObject object, GraphResponse response);
	}

	public interface GraphJSONArrayCallback {
		void onCompleted(org.json.JSONArray objects, GraphResponse response);
	}

	final AccessToken token;
	final String path;
	final Object callback;

	GraphRequest(AccessToken token, String path, Object callback) {
		this.token = token;
		this.path = path;
		this.callback = callback;
	}

	public static GraphRequest newMeRequest(AccessToken token, GraphJSONObjectCallback callback) {
		return new GraphRequest(token, "me", callback);
	}

	public static GraphRequest newMyFriendsRequest(AccessToken token, GraphJSONArrayCallback callback) {
		return new GraphRequest(token, "friends", callback);
	}

	/** The stand-in's account data: "me" and "friends". */
	public static JSONObject data() throws Exception {
		// Reads a local file rather than asking the Graph API over the network.
		return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/data/facebook.json")), "UTF-8"));
	}

	public void executeAsync() {
		// Runs run(), file read included, on the main thread; the real SDK makes its request on a
		// background thread.
		new Handler(Looper.getMainLooper()).post(this);
	}

	@Override
	public void run() {
		JSONObject data = null;
		FacebookException error = null;
		try {
			// A token signed out since the request was made is no longer valid.
			if (token == null || token != AccessToken.getCurrentAccessToken()) {
				throw new FacebookException("invalid access token");
			}
			data = data();
		} catch (Exception e) {
			error = new FacebookException(e.getMessage());
		}
		GraphResponse response = new GraphResponse(error);
		if (callback instanceof GraphJSONObjectCallback) {
			((GraphJSONObjectCallback)callback).onCompleted(data == null ? null : data.optJSONObject(path), response);
		} else {
			((GraphJSONArrayCallback)callback).onCompleted(data == null ? null : data.optJSONArray(path), response);
		}
	}
}
