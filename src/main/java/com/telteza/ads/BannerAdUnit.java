/*
 * Banner unit that draws into a full-width FrameLayout pinned to the bottom of the current
 * activity. The visible flag holds the requested state, so show and hide may run before the
 * container exists; prepareView then applies that state when it creates the view.
 */
package com.telteza.ads;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telteza.BEApplication;

/**
 * A banner lives in a container at the bottom of the activity, shown while visible.
 */
public abstract class BannerAdUnit extends AdUnit {

	public FrameLayout container;
	public boolean visible = false;

	public BannerAdUnit(AdsAdapter adsAdapter, String configKey, String unitIdKey) {
		super(adsAdapter, 1, configKey, unitIdKey);
	}

	public void prepareView() {
		// The container is created only once; a second one would be added to the activity again.
		if (container != null) {
			return;
		}
		// Needs BEActivity.onCreate to have run, or there is no activity yet.
		Activity activity = BEApplication.getApp().getActivity();
		container = new FrameLayout(activity);
		container.setVisibility(visible ? View.VISIBLE : View.GONE);
		activity.addContentView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
	}

	public abstract void destroyView();

	@Override
	public void show(int flags) {
		visible = true;
		if (container != null) {
			container.setVisibility(View.VISIBLE);
		}
	}

	public void hide() {
		visible = false;
		if (container != null) {
			container.setVisibility(View.GONE);
		}
	}
}
