/*
 * Stand-in for the Mobile Ads SDK's InterstitialAd (an ad service, not rebuilt here): only the
 * members that ZamaAd calls. It keeps its unit id and serves no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // No ad service here: nothing is loaded.
    }
}
