/*
 * Casts its owner according to kind and clears the owner's ad reference once the ad is dismissed.
 * The kind numbers differ from AdLoadCallback's, where 0 means MainActivity, so each callback
 * needs its own value.
 */
package screens;

import app.recipes.ui.RecipesListFragment;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.welberio.greekrecipes.ui.MainActivity;

/**
 * Clears a shown ad once it is dismissed. Kind 1: MainActivity's rewarded ad; any other kind:
 * RecipesListFragment's interstitial ad.
 */
public final class AdDismissCallback extends FullScreenContentCallback {
    public final int kind;
    public final Object owner;

    public AdDismissCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (kind == 1) {
            ((MainActivity) owner).setRewardedVideoAd(null);
        } else {
            ((RecipesListFragment) owner).interstitialAd = null;
        }
    }
}
