// Stand-in for AppLovin MAX (stubs/): a granted reward.
package com.applovin.mediation;

public final class MaxReward {
}
