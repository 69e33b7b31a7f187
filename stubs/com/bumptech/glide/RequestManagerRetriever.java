// Replacement for Glide's RequestManagerRetriever: a request manager for a context.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManagerRetriever {
    private final Glide glide;

    RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    public RequestManager get(Context context) {
        // Made anew on every call, unlike Glide.
        return new RequestManager(glide, context);
    }
}
