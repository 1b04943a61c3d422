/*
 * Hands each lifecycle step of the single activity to the shared parts held by BEApplication: the
 * ad adapters that accepted their settings, the push adapter, the Google Play partner and the
 * Facebook callback manager. onCreate must run first, because it records the activity that ad
 * units and partners later fetch, and it starts billing through initIab.
 */
package com.telteza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telteza.ads.AdsAdapter;

/**
 * Forwards the Android lifecycle to the partner layer.
 */
public class BEActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BEApplication app = BEApplication.getApp();
		// Set before the adapters run, since their code reaches the activity through
		// BEApplication.getActivity.
		app.activity = this;
		for (AdsAdapter adapter : app.adsAdapters) {
			adapter.onCreate(this);
		}
		app.push.initialize(this);
		app.partner.initIab(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		BEApplication app = BEApplication.getApp();
		app.partner.onResume();
		for (AdsAdapter adapter : app.adsAdapters) {
			adapter.onActivityResume(this);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		for (AdsAdapter adapter : BEApplication.getApp().adsAdapters) {
			adapter.onActivityPause(this);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		for (AdsAdapter adapter : BEApplication.getApp().adsAdapters) {
			adapter.onActivityDestroy(this);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes login and share results on to the Facebook SDK.
		BEApplication.getApp().facebook.callbackManager.onActivityResult(requestCode, resultCode, data);
	}
}
