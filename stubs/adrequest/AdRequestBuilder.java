// Stand-in for the ads SDK's AdRequest.Builder: takes the network extras; nothing reads them.
package adrequest;

import android.os.Bundle;

public final class AdRequestBuilder {
    public AdRequestBuilder(int flags) {
    }

    public void addExtras(Bundle extras) {
    }
}
