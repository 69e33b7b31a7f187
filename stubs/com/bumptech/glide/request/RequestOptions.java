// Replacement for Glide's RequestOptions: v() gives the default options.
package com.bumptech.glide.request;

public final class RequestOptions {
    public static RequestOptions v() {
        return new RequestOptions();
    }
}
