// Stand-in for the ads SDK's AdRequest and its Builder: the builder takes the network extras; nothing reads them.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
        public void addExtras(Bundle extras) {
        }
    }
}
