// Stand-in for the ads SDK's interstitial ad (a service not rebuilt): see BlankFullScreenAd.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BlankFullScreenAd;

public final class InterstitialAd extends BlankFullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback) {
        // Ad unit and request are ignored, and the load always succeeds.
        answer(loadCallback, new InterstitialAd());
    }
}
