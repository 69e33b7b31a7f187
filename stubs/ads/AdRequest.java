// Stand-in for the ads SDK's AdRequest: made from a builder; nothing reads it.
package ads;

import adrequest.AdRequestBuilder;

public final class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }
}
