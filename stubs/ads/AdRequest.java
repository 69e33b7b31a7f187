// Stand-in for the ads SDK's AdRequest: made from a builder.
package ads;

import adrequest.AdRequestBuilder;

public final class AdRequest {
    public final AdRequestBuilder builder;

    public AdRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
