/*
 * Stand-in for the ad service's listener (com.google.android.gms.ads). Each callback does nothing
 * unless the app overrides it.
 */
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
