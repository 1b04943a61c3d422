// Stand-in for AppLovin MAX (stubs/): a banner's events.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
	void onAdExpanded(MaxAd ad);
	void onAdCollapsed(MaxAd ad);
}
