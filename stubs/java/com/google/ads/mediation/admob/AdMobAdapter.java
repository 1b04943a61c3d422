// Stand-in for Google Mobile Ads (stubs/): the AdMob adapter, which keys a request's extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
