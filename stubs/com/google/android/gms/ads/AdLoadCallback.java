// Stand-in for the ads SDK's AdLoadCallback: told of a loaded ad or of a failure.
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(String error);
}
