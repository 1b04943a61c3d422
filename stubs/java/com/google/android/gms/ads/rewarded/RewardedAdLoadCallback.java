// Stand-in for Google Mobile Ads (stubs/): a rewarded ad's load callback.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback extends com.google.android.gms.ads.AdLoadCallback<RewardedAd> {
}
