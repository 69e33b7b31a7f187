/*
 * Asks ConnectivityManager for the active network. When there is no active network the info is
 * null and the result is false, as it is for a network that is not yet connected.
 */
package checks;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether an ad may be shown: only with a connected network.
 */
public final class AdChecks {
    public static boolean canShowAd(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
