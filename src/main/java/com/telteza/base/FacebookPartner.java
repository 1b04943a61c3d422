/*
 * Wraps Facebook login and Graph requests. The constructor registers the login callback with
 * callbackManager, which BEActivity feeds from onActivityResult. After a successful login,
 * requestProfile fills user from the access token and a me request. Profile and friends answers
 * come back through the callback classes and reach Sns through updateUserInfo and
 * updateFriendList. Dialog and logout work is posted to the activity's UI thread.
 */
package com.telteza.base;

import com.telteza.BELog;
import com.telteza.sns.Sns;
import com.telteza.sns.SnsUser;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Facebook sign-in, profile, friends and share; results reach the game through Sns with first
 * argument 2.
 */
public class FacebookPartner {

	public final CallbackManager callbackManager = CallbackManager.Factory.create();
	public final SnsUser user = new SnsUser();
	public final List friends = new ArrayList();
	/** 11 once the login has completed. */
	public int state;

	public FacebookPartner() {
		BELog.d("Partner_Facebook created");
		LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
	}

	public void login() {
		BELog.d("FacebookPartner.login state=" + state);
		// Needs a created activity; the result arrives through FacebookLoginCallback.
		LoginManager.getInstance().logInWithReadPermissions(App.getInstance().getActivity(), Arrays.asList("public_profile", "user_friends"));
	}

	public void logout() {
		BELog.d("FacebookPartner.logout id=" + user.id);
		// Reset at once, while the SDK logout runs later on the UI thread.
		state = 0;
		App.getInstance().getActivity().runOnUiThread(new LogoutTask(this));
	}

	public void share() {
		BELog.d("FacebookPartner.share");
		App.getInstance().getActivity().runOnUiThread(new ShareDialogTask(this));
	}

	public void updateProfile() {
		BELog.d("FacebookPartner.updateProfile id=" + user.id);
		// Uses the current token, which the SDK gives as null when nobody is signed in.
		GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new ProfileUpdateCallback(this)).executeAsync();
	}

	public void requestFriends() {
		BELog.d("FacebookPartner.requestFriends id=" + user.id);
		GraphRequest.newMyFriendsRequest(AccessToken.getCurrentAccessToken(), new FriendsRequestCallback(this)).executeAsync();
	}

	/**
	 * After a successful login: the token gives the user's id, the me request the rest.
	 */
	void requestProfile() {
		AccessToken token = AccessToken.getCurrentAccessToken();
		// Precondition: a current token exists, as after a successful login; otherwise getUserId
		// is called on null.
		user.id = token.getUserId();
		BELog.d("FacebookPartner.requestProfile id=" + user.id);
		GraphRequest.newMeRequest(token, new ProfileRequestCallback(this)).executeAsync();
	}

	void connect() {
		// Posted so that the login task runs on the main thread.
		App.getInstance().getActivity().runOnUiThread(new LoginTask(this));
	}

	void onLoginCompleted() {
		BELog.d("FacebookPartner.onLoginCompleted id=" + user.id);
		updateUserInfo(user, null);
	}

	void updateUserInfo(SnsUser user, String data) {
		Sns.onUserInfo(user);
	}

	void updateFriendList(List friends, String data) {
		Sns.onFriendList(friends);
	}
}
