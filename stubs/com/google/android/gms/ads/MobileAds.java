/*
 * Stand-in for the ad service's SDK entry point (the ad service itself is not rebuilt here).
 * It only accepts the app id; no network, no real ads.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
