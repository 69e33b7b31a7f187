// Stand-in for the ads SDK's AdSize: the banner size.
package ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
