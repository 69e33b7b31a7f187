// Stand-in for the ads SDK's interstitial ad under an obfuscated name: a (load) answers on the main thread with
// a blank ad, b sets its content callback.
package Y1;

import android.content.Context;

import ads.AdRequest;
import ads.ContentCallback;
import ads.LoadCallback;
import fullscreen.FullScreenAd;

public final class a_2 extends FullScreenAd {
    public static void a(Context context, String adUnitId, AdRequest request, LoadCallback loadCallback) {
        answer(loadCallback, new a_2());
    }

    public void b(ContentCallback callback) {
        setCallback(callback);
    }
}
