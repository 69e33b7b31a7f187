// Stand-in for the consent SDK's information update (a service not rebuilt): answers success on the main
// thread, as consent is not required here.
package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentRequestParameters;

public final class ConsentUpdateTask implements Runnable {
    private final SuccessListener successListener;

    public interface SuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface FailureListener {
        void onConsentInfoUpdateFailure(String error);
    }

    public ConsentUpdateTask(ConsentComponent component, Activity activity, ConsentRequestParameters params,
            SuccessListener successListener, FailureListener failureListener, int kind) {
        // Parameters, activity and failure listener are dropped, so failure is never reported.
        this.successListener = successListener;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(successListener::onConsentInfoUpdateSuccess);
    }
}
