/*
 * Robolectric tests of SubscriptionManager's sync against PurchaseService, which is started before
 * each test with gold_month at extraState 5. Each test first clears the in-memory records, the
 * push token and the Push listener, so nothing an earlier test set is seen. The tests follow the
 * subscription dialog through back, confirm and second cancel, and check that stored records and
 * their counts survive a reload.
 */
package com.telteza.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;

import com.google.android.gms.tasks.Task;
import com.telteza.BEActivity;
import com.telteza.BEApplication;
import com.telteza.messaging.Push;

import java.io.IOException;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import purchaseservice.PurchaseService;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

	@Before
	public void reset() throws Exception {
		PurchaseService.start();
		PurchaseService.setExtraState("gold_month", 5);
		// Read by reflection and cleared in place; records already saved to storage stay, which
		// the reload test relies on.
		ReflectionHelpers.<Map>getStaticField(SubscriptionManager.class, "subscriptions").clear();
		SubscriptionManager.pushToken = "";
		// Cleared so a listener from an earlier test does not receive this test's init.
		Push.listener = null;
	}

	/** Runs posted work, waits for the request threads it starts, then runs what they posted. */
	static void settle() throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t instanceof SubscriptionRequestThread) {
				// The 10 s cap per thread keeps a stuck request from hanging the test.
				t.join(10000);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	static BEActivity start() throws Exception {
		BEActivity activity = Robolectric.buildActivity(BEActivity.class).setup().get();
		settle();
		return activity;
	}

	static void sync() throws Exception {
		SubscriptionManager.syncSubscriptions();
		settle();
	}

	static Dialog shown() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	static void click(Dialog dialog, String id) {
		// Buttons are found by resource name through ResourceIds.
		dialog.findViewById(ResourceIds.getId(id)).performClick();
	}

	@Test
	public void pushStartsWithTokenAndTopicsWaitForIt() throws Exception {
		// An array, so the lambda can add to a captured local that must stay effectively final.
		int[] inits = new int[1];
		Push.listener = result -> inits[0] += result;
		start();
		FirebasePushAdapter push = BEApplication.getApp().push;
		// One init with result 1 during start.
		assertEquals(1, inits[0]);
		assertTrue(push.getToken().length() > 0);
		// The token fetched at start is also SubscriptionManager's push token.
		assertEquals(push.getToken(), SubscriptionManager.pushToken);

		Push.subscribeTopic("news");
		Push.unsubscribeTopic("news");
		FirebasePushAdapter failed = new FirebasePushAdapter();
		// A fetch that fails with an IOException leaves this second adapter uninitialized.
		new TokenFetchListener(failed).onComplete(new Task(null, new IOException("SERVICE_NOT_AVAILABLE")));
		// A topic asked for before init never reaches the log, and inits stays at 1.
		failed.subscribeTopic("late");
		settle();
		assertFalse(failed.initialized);
		assertEquals(1, inits[0]);
		String logs = ShadowLog.getLogsForTag("BE").stream().map(item -> item.msg + "\n").collect(Collectors.joining());
		assertTrue(logs.contains("PushAdapter_Firebase.subscribeTopic news\n"));
		assertTrue(logs.contains("PushAdapter_Firebase.unsubscribeTopic news\n"));
		assertFalse(logs.contains("late"));
	}

	@Test
	public void syncShowsDialogUntilSecondCancel() throws Exception {
		// Added before start, so the first sync, with extraState 5, shows the dialog.
		SubscriptionManager.addSubscription("gold_month", "token-1");
		BEActivity activity = start();
		SubscriptionRecord rec = SubscriptionManager.findSubscription("gold_month");
		// The saved record carries the service's extraState.
		assertTrue(DataStorage.getString("GP_SUBSCRIPTIONS", "").contains("\"extraState\":5"));
		Dialog dialog = shown();
		// Back closes the dialog but lets the next sync show it again.
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(dialog.isShowing());
		// sendTimes is noted here to count the syncs that follow.
		int sent = rec.sendTimes;
		sync();
		dialog = shown();
		click(dialog, "button_confirm");
		assertFalse(dialog.isShowing());
		// Confirm opens a url ending in the sku and the app's package.
		assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("?sku=gold_month&package=" + activity.getPackageName()));
		sync();
		dialog = shown();
		click(dialog, "button_cancel2");
		assertFalse(dialog.isShowing());
		sync();
		// After the second cancel, a change to extraState 6 must bring no new dialog, while going
		// back to 5 shows it again.
		PurchaseService.setExtraState("gold_month", 6);
		sync();
		assertSame(dialog, ShadowDialog.getLatestDialog());
		PurchaseService.setExtraState("gold_month", 5);
		sync();
		shown();
		// Five syncs since the note, and each added one to sendTimes.
		assertEquals(sent + 5, rec.sendTimes);
	}

	@Test
	public void recordsComeBackAndOnlyANewTokenResetsCounts() throws Exception {
		start();
		SubscriptionManager.addSubscription("gold_month", "token-1");
		SubscriptionManager.setPushToken("push-1");
		settle();
		SubscriptionManager.findSubscription("gold_month").sendTimes = 3;
		// A second add for the same sku keeps one record and takes the new token, as the reload
		// shows.
		SubscriptionManager.addSubscription("gold_month", "token-2");
		// Clearing memory and calling init reloads the records from storage.
		reset();
		SubscriptionManager.init();
		SubscriptionRecord rec = SubscriptionManager.findSubscription("gold_month");
		assertEquals("token-2", rec.purchaseToken);

		// push-1 again after the reload keeps sendTimes at 3; only push-2, a token not set before,
		// leaves it at 1.
		SubscriptionManager.setPushToken("push-1");
		settle();
		assertEquals(3, rec.sendTimes);
		SubscriptionManager.setPushToken("push-2");
		settle();
		assertEquals(1, rec.sendTimes);
	}
}
