// Replacement for Glide's entry point: one instance (get) with its request manager retriever.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private static Glide instance;

    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever(this);

    /**
     * The context is ignored; no configuration is read.
     */
    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }
}
