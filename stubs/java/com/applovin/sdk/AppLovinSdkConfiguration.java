// Stand-in for AppLovin MAX (stubs/): the configuration initialization ends with.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
