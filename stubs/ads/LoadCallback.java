// Stand-in for the ads SDK's load callback: told of a loaded ad or of a failure.
package ads;

public abstract class LoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(String error);
}
