// Stand-in for AppLovin MAX (stubs/): a loaded ad.
package com.applovin.mediation;

public final class MaxAd {
}
