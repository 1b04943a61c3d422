/*
 * The output joins the log lines captured while the application was created with the lines
 * streamed live afterwards, each as a level letter, tag and message.
 */
package com.telteza;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start under Robolectric (not a test: the README's start command runs it). It starts the
 * purchase-service stand-in, boots the manifest's application and BEActivity with the shipped
 * settings, runs the main looper for a few seconds and prints the log.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		// The application was created before this runs: its lines first, then the rest as they come.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			// Log priorities start at VERBOSE = 2, so type - 2 indexes the letters V, D, I, W and
			// E in order.
			System.out.println("VDIWE".charAt(item.type - 2) + "/" + item.tag + ": " + item.msg);
		}
		ShadowLog.stream = System.out;
		purchaseservice.PurchaseService.start();
		Robolectric.buildActivity(BEActivity.class).setup();
		// Thirty rounds of idling and a 100 ms sleep give background work about 3 s to post back
		// to the main thread.
		for (int i = 0; i < 30; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(100);
		}
	}
}
