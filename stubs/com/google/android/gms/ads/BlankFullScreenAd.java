// Stand-in for what the ads SDK's full-screen ads share (a service not rebuilt): a load answers on the main thread
// with a blank ad, and show reports the dismissal at once.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class BlankFullScreenAd {
    private FullScreenContentCallback callback;

    protected static void answer(AdLoadCallback loadCallback, BlankFullScreenAd ad) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            // Only dismissal is reported; the SDK first reports the ad being shown.
            callback.onAdDismissedFullScreenContent();
        }
    }
}
