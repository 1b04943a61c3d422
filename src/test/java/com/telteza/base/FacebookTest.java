/*
 * Robolectric tests of FacebookPartner through LoginManager, whose answerNext queues the next
 * login's answer and whose logOut ends the session. Every Sns callback is recorded as
 * "sns,action,result" or as a user or friend-list line. login() runs one login and idles, then
 * returns the recorded calls and clears them.
 */
package com.telteza.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.facebook.login.LoginManager;
import com.telteza.BEActivity;
import com.telteza.BEApplication;
import com.telteza.sns.Sns;
import com.telteza.sns.SnsUser;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FacebookTest {

	final List calls = new ArrayList();
	FacebookPartner fb;

	@Before
	public void start() {
		Robolectric.buildActivity(BEActivity.class).setup();
		idle();
		fb = BEApplication.getApp().facebook;
		// Logging out first keeps a session from the app's start out of the test.
		LoginManager.getInstance().logOut();
		Sns.listener = new Sns.Listener() {
			public void onCallback(int sns, int action, int result, String data) {
				calls.add(sns + "," + action + "," + result);
			}

			public void onUserInfo(SnsUser user) {
				calls.add("user " + user.id + " " + user.name + " " + user.gender);
			}

			public void onFriendList(List friends) {
				calls.add("friends " + friends.size());
			}
		};
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	String login() {
		fb.login();
		idle();
		String s = calls.toString();
		calls.clear();
		return s;
	}

	@Test
	public void loginFillsProfileAndConnects() {
		assertEquals("[2,1,1, 2,100,1, 2,101,1, user 100001 Ann Lee 0]", login());
		assertEquals(11, fb.state);
	}

	@Test
	public void cancelOrErrorEndsLogin() {
		LoginManager.getInstance().answerNext(Activity.RESULT_CANCELED, null);
		// A cancel with no message gives result 0; one with a message, "denied", gives -1.
		assertEquals("[2,1,0]", login());
		LoginManager.getInstance().answerNext(Activity.RESULT_CANCELED, "denied");
		assertEquals("[2,1,-1]", login());
		// Both failed logins leave state at 0.
		assertEquals(0, fb.state);
	}

	@Test
	public void failedProfileStillConnects() {
		fb.login();
		// One task runs only the login, and logging out before the idle makes the profile step
		// report 2 for action 100, while 101 still reports 1 and the user keeps its id with an
		// empty name.
		shadowOf(Looper.getMainLooper()).runOneTask();
		LoginManager.getInstance().logOut();
		idle();
		assertEquals("[2,1,1, 2,100,2, 2,101,1, user 100001  0]", calls.toString());
	}

	@Test
	public void updateProfileAndFriends() {
		login();
		// The name is cleared so the expected user line shows updateProfile filled it again.
		fb.user.name = "";
		fb.updateProfile();
		fb.requestFriends();
		// Two friend requests in a row each report, both with two friends.
		fb.requestFriends();
		idle();
		assertEquals("[user 100001 Ann Lee 0, friends 2, friends 2]", calls.toString());
		assertEquals(1, ((SnsUser)fb.friends.get(0)).gender);
	}

	@Test
	public void shareAndLogout() {
		login();
		fb.share();
		idle();
		fb.logout();
		idle();
		assertEquals("[2,2,1, 2,102,1]", calls.toString());
		assertEquals(0, fb.state);
		fb.updateProfile();
		idle();
		// After logout, updateProfile adds no callback, so the count stays at the two from share
		// and logout.
		assertEquals(2, calls.size());
	}
}
