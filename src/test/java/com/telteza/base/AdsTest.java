/*
 * Robolectric tests of the two ad adapters that the app's start builds, AdMob at index 0 and
 * AppLovin at index 1 of adsAdapters. Each test boots BEActivity, collects every Ads event in
 * arrival order as "adapterType.unitType:event", and reads messages of the BE log tag to check
 * loads, shows, failed loads and request extras. Tests that change the shared config properties
 * put them back in a finally block.
 */
package com.telteza.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telteza.BEActivity;
import com.telteza.BEApplication;
import com.telteza.ads.Ads;
import com.telteza.ads.AdsAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	final List events = new ArrayList();
	BEApplication app;
	AdMobAdapter admob;
	AdsAdapter alv;

	@Before
	public void start() {
		Ads.listener = (adapterType, unitType, event) -> events.add(adapterType + "." + unitType + ":" + event);
		Robolectric.buildActivity(BEActivity.class).setup();
		// Idling lets the loads posted during setup finish before the adapters are read.
		idle();
		app = BEApplication.getApp();
		// The cast needs AdMob to stay first in the start's adapter order.
		admob = (AdMobAdapter)app.adsAdapters.get(0);
		alv = app.adsAdapters.get(1);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static List<String> logs(String prefix) {
		// Only the BE tag is read, so messages logged under other tags never match a prefix.
		return ShadowLog.getLogsForTag("BE").stream().map(item -> item.msg).filter(msg -> msg.startsWith(prefix)).collect(Collectors.toList());
	}

	@Test
	public void startLoadsEveryUnit() {
		assertEquals("[1.2:20, 1.3:20, 13.2:20, 13.3:20]", events.toString());
		AdMobBannerAdapter banner = (AdMobBannerAdapter)admob.bannerUnit;
		assertTrue(banner.loaded && alv.bannerUnit.loaded);
		assertEquals(320, banner.container.getChildAt(0).getLayoutParams().width);
		assertEquals(Ads.getBannerSize().height, ((AppLovinBannerAdapter)alv.bannerUnit).maxAdView.getLayoutParams().height);
		// destroyView must leave the banner's container with no child views.
		banner.destroyView();
		assertEquals(0, banner.container.getChildCount());
	}

	@Test
	public void missingIdOrUnitsDropTheAdapter() {
		Properties props = ConfigMgr.getInstance().props;
		// The clone lets the finally block restore every removed key; putAll puts removed keys
		// back but does not drop keys added since.
		Properties saved = (Properties)props.clone();
		try {
			props.remove("gadAppId");
			// Without gadAppId, AdMob's onCreate must return false.
			assertFalse(new AdMobAdapter().onCreate(app));
			props.putAll(saved);
			// With the app id back but every unit key in this list removed, onCreate must still
			// return false.
			for (String key : "gadBNIds gadBanUnitId gadISIds gadInsUnitId gadRVIds gadRevUnitId gadSHIds gadSHId".split(" ")) {
				props.remove(key);
			}
			assertFalse(new AdMobAdapter().onCreate(app));
			// AppLovin's onCreate likewise fails without applovin.sdk.key.
			props.remove("applovin.sdk.key");
			assertFalse(new AppLovinAdapter().onCreate(app));
		} finally {
			props.putAll(saved);
		}
	}

	@Test
	public void failedBannerLoadsAgainWhileVisible() {
		// Built with "none" for both ids, which the test expects to fail every load.
		AppLovinBannerAdapter banner = new AppLovinBannerAdapter((AppLovinAdapter)alv, "none", "none");
		banner.show(0);
		banner.start();
		// While visible every failure loads again, so the looper is run task by task.
		for (int i = 0; i < 20 && logs("Ads[13].1 onAdLoadFailed").size() < 2; i++) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		// Hiding after two failures and idling must log exactly one more failure, three in all, so
		// a hidden banner stops loading again.
		banner.hide();
		idle();
		assertEquals(3, logs("Ads[13].1 onAdLoadFailed").size());
	}

	@Test
	public void showsReportAndLoadTheNext() {
		// Start-up events are cleared so only this test's events are compared.
		events.clear();
		AdsAdapter[] adapters = { admob, alv };
		for (AdsAdapter adapter : adapters) {
			// Interstitial, then rewarded, on each adapter, with an idle after each pair; that
			// fixes the order of the expected events.
			adapter.interstitialUnit.show(0);
			adapter.rewardedUnit.show(0);
			idle();
		}
		// Each adapter gives seven events, and its last two repeat the start's load events for
		// both units, so every show is followed by a new load.
		assertEquals("[1.2:21, 1.2:50, 1.3:52, 1.3:21, 1.3:50, 1.2:20, 1.3:20, 13.2:21, 13.2:50, 13.3:52, 13.3:21, 13.3:50, 13.2:20, 13.3:20]", events.toString());
		admob.appOpenUnit.show(0);
		idle();
		// After the app-open show and an idle, appOpenAd must not be null.
		assertNotNull(((AdMobAppOpenAdapter)admob.appOpenUnit).appOpenAd);
	}

	@Test
	public void secondShowFailsAndLoadsTheNext() {
		events.clear();
		admob.rewardedUnit.show(0);
		// Both shows of a unit run before any idle, so each unit reports its 50 event twice and
		// asks for two loads, as the tail 1.3:20, 1.3:20, 13.2:20, 13.2:20 shows.
		admob.rewardedUnit.show(0);
		alv.interstitialUnit.show(0);
		alv.interstitialUnit.show(0);
		idle();
		assertEquals("[1.3:52, 1.3:21, 1.3:50, 1.3:50, 13.2:21, 13.2:50, 13.2:50, 1.3:20, 1.3:20, 13.2:20, 13.2:20]", events.toString());
	}

	@Test
	public void requestExtrasFollowTheSettings() throws Exception {
		// Reflection reaches the fields; personalizedAds is static, so it is set on null.
		Field personalized = AdMobAdapter.class.getDeclaredField("personalizedAds");
		Field rating = AdMobAdapter.class.getDeclaredField("contentRating");
		personalized.setAccessible(true);
		rating.setAccessible(true);
		// With an empty contentRating and personalized ads on, this first request logs no line.
		rating.set(admob, "");
		admob.buildAdRequest();
		personalized.set(null, false);
		admob.buildAdRequest();
		// The static field outlives this test, so it is put back to true.
		personalized.set(null, true);
		// The start's last request carries the shipped rating; the plain request adds no line.
		List<String> lines = logs("admob buildAdRequest ");
		// The last two lines are joined and the "admob buildAdRequest Bundle" prefix is stripped,
		// leaving only the extras.
		assertEquals("[{max_ad_content_rating=T}], [{npa=1}]", String.join(", ", lines.subList(lines.size() - 2, lines.size())).replace("admob buildAdRequest Bundle", ""));
	}
}
