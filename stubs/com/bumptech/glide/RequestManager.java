// Replacement for Glide's RequestManager: its Glide (t/glide) and context (u/context).
package com.bumptech.glide;

import android.content.Context;

public final class RequestManager {
    public final Glide t;
    public final Glide glide;
    public final Context u;
    public final Context context;

    RequestManager(Glide glide, Context context) {
        this.t = glide;
        this.glide = glide;
        this.u = context;
        this.context = context;
    }
}
