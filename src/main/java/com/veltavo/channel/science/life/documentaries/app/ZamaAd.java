/*
 * Creates an interstitial ad for the given Context and starts loading it during construction. The
 * ad is held in a static field, so getAd on any instance returns whichever ad was prepared last.
 */
package com.veltavo.channel.science.life.documentaries.app;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ZamaAd {

    static InterstitialAd ad;
    Context ct;

    public ZamaAd(Context context) {
        ct = context;

        PrepareAd();

    }



    public void PrepareAd() {
        ad = new InterstitialAd(ct);
        ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        ad.loadAd(adRequest);

    }


    public InterstitialAd getAd() {
        return ad;
    }

}
