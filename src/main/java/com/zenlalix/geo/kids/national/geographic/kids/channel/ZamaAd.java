/*
 * Creates an interstitial ad for the given Context and loads it as part of construction. Because
 * the ad is kept in a static field, every instance shares the ad that was prepared most recently.
 */
package com.zenlalix.geo.kids.national.geographic.kids.channel;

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
        ad.setAdUnitId("");
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd runs in the background; the returned ad may still be loading when getAd is
        // called.
        ad.loadAd(adRequest);

    }


    public InterstitialAd getAd() {
        return ad;
    }

}
