package screens;

import app.recipes.ui.RecipesListFragment;

import com.welberio.greekrecipes.ui.MainActivity;

import ads.ContentCallback;

/**
 * Clears a shown ad once it is dismissed. Kind 1: MainActivity's rewarded ad; any other kind:
 * RecipesListFragment's interstitial ad.
 */
public final class AdDismissCallback extends ContentCallback {
    public final int kind;
    public final Object owner;

    public AdDismissCallback(Object owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public void onAdDismissed() {
        if (kind == 1) {
            ((MainActivity) owner).setRewardedVideoAd(null);
        } else {
            ((RecipesListFragment) owner).interstitialAd = null;
        }
    }
}
