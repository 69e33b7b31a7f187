// Stand-in for the ads SDK's AdRequest.Builder: keeps the network extras.
package adrequest;

import android.os.Bundle;

public final class AdRequestBuilder {
    public Bundle extras;

    public AdRequestBuilder(int flags) {
    }

    public void addExtras(Bundle extras) {
        this.extras = extras;
    }
}
