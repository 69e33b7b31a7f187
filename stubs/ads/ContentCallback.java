// Stand-in for the ads SDK's FullScreenContentCallback: told when a shown ad is dismissed.
package ads;

public abstract class ContentCallback {
    public abstract void onAdDismissed();
}
