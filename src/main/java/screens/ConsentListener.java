/*
 * Reacts to the outcome of a consent update for MainActivity. The activity's shared flag is
 * switched with compareAndSet, so MobileAds.initialize runs at most once even if success is
 * reported again. A failure only writes a warning under the tag from the activity's getClassName.
 */
package screens;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.welberio.greekrecipes.ui.MainActivity;

import consent.ConsentUpdateTask;

/**
 * Answer of the consent update: on success the ads SDK is started once; a failure is logged.
 */
public final class ConsentListener implements ConsentUpdateTask.SuccessListener, ConsentUpdateTask.FailureListener {
    private final MainActivity activity;

    public ConsentListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (activity.isMobileAdsInitializeCalled().compareAndSet(false, true)) {
            MobileAds.initialize(activity);
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(String error) {
        Log.w(activity.getClassName(), "Consent update failed: " + error);
    }
}
