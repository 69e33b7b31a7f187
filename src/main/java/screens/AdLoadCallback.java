/*
 * Stores the outcome of an ad load on the owner chosen by kind: the loaded ad, or null after a
 * failure so no earlier ad remains. For MainActivity, both outcomes also clear the loading flag.
 * The owner is cast according to kind, so an owner of the other type throws ClassCastException.
 */
package screens;

import app.recipes.ui.RecipesListFragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.welberio.greekrecipes.ui.MainActivity;

/**
 * Keeps a loaded ad, or clears it on failure. Kind 0: MainActivity's rewarded ad, whose pending
 * load ends either way; kind 1: RecipesListFragment's interstitial ad.
 */
public final class AdLoadCallback extends com.google.android.gms.ads.AdLoadCallback {
    public final int kind;
    public final Object owner;

    public AdLoadCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(Object ad) {
        // Any kind other than 0 takes the fragment branch.
        if (kind == 0) {
            MainActivity activity = (MainActivity) owner;
            activity.setRewardedVideoAd((RewardedAd) ad);
            activity.setAdLoading(false);
        } else {
            ((RecipesListFragment) owner).interstitialAd = (InterstitialAd) ad;
        }
    }

    @Override
    public void onAdFailedToLoad(String error) {
        if (kind == 0) {
            MainActivity activity = (MainActivity) owner;
            activity.setRewardedVideoAd(null);
            activity.setAdLoading(false);
        } else {
            ((RecipesListFragment) owner).interstitialAd = null;
        }
    }
}
