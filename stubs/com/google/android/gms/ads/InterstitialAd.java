/*
 * Stand-in for the Mobile Ads SDK's InterstitialAd (an ad service, not rebuilt here): only the
 * members that ZamaAd calls. It serves no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    /**
     * This stub discards the id, while the SDK's InterstitialAd keeps it for later loadAd calls.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        // No ad service here: nothing is loaded.
    }
}
