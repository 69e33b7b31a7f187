// Stand-in for the ads SDK's rewarded ad (a service not rebuilt): a load answers on the main thread with a
// blank ad, and show reports the dismissal at once.
package fullscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequest;
import ads.ContentCallback;
import ads.LoadCallback;

public class FullScreenAd {
    private ContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback loadCallback) {
        answer(loadCallback, new FullScreenAd());
    }

    protected static void answer(LoadCallback loadCallback, FullScreenAd ad) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(ad));
    }

    public void setCallback(ContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdDismissed();
        }
    }
}
