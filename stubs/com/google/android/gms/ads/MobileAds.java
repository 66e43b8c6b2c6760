// Stand-in for Google's ads SDK (not on a registry reachable here; an ad service is not rebuilt).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * A no-op, unlike the SDK.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
