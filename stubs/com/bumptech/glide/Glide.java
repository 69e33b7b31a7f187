// Replacement for Glide's entry point: one instance (a/get) with its request manager retriever (x/requestManagerRetriever).
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private static Glide instance;

    public final RequestManagerRetriever x = new RequestManagerRetriever(this);
    public final RequestManagerRetriever requestManagerRetriever = x;

    public static Glide a(Context context) {
        return get(context);
    }

    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }
}
