// Stand-in for the ads SDK's FullScreenContentCallback: told when a shown ad is dismissed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public abstract void onAdDismissedFullScreenContent();
}
