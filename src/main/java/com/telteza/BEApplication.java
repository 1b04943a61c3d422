/*
 * Builds the partner layer once per process and keeps it in static and public fields that the
 * activity, ads and billing code read through getApp. attachBaseContext runs before onCreate, so
 * the Google Play partner exists when onCreate calls onApplicationCreate. The ad adapters and the
 * Facebook and push partners are made only in onCreate.
 */
package com.telteza;

import android.app.Application;
import android.content.Context;

import com.telteza.ads.AdsAdapter;
import com.telteza.base.AdMobAdapter;
import com.telteza.base.AppLovinAdapter;
import com.telteza.base.FacebookPartner;
import com.telteza.base.FirebasePushAdapter;
import com.telteza.base.GooglePlayPartner;
import com.telteza.base.SubscriptionManager;
import com.telteza.messaging.Push;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the partner layer and keeps it where the game reaches it.
 */
public class BEApplication extends Application {

	/**
	 * Set in attachBaseContext and null before that.
	 */
	private static BEApplication app;

	BEActivity activity;
	/** The ad adapters whose onCreate(application) returned true. */
	public final List<AdsAdapter> adsAdapters = new ArrayList<>();
	public GooglePlayPartner partner;
	public FacebookPartner facebook;
	public FirebasePushAdapter push;

	public static BEApplication getApp() {
		return app;
	}

	public BEActivity getActivity() {
		return activity;
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Stored first so that getApp already works for anything the partner calls during attach.
		app = this;
		partner = new GooglePlayPartner();
		partner.onAttachContext(base);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		partner.onApplicationCreate();
		AdsAdapter[] adapters = new AdsAdapter[] { new AdMobAdapter(), new AppLovinAdapter() };
		for (int i = 0; i < adapters.length; i++) {
			// An adapter with missing settings returns false and is left out, so the activity
			// never forwards lifecycle calls to it.
			if (adapters[i].onCreate(this)) {
				adsAdapters.add(adapters[i]);
			}
		}
		facebook = new FacebookPartner();
		push = new FirebasePushAdapter();
		// Push is reached through this static field, so it has to be set before anything sends a
		// message.
		Push.adapter = push;
		SubscriptionManager.init();
	}
}
