// Stand-in for Google's ads SDK (not on a registry reachable here; an ad service is not rebuilt):
// no ad ever loads, so isLoaded() is false and show() never shows one.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    /**
     * Listener is dropped; the SDK would call onAdClosed.
     */
    public void setAdListener(AdListener listener) {
    }
}
