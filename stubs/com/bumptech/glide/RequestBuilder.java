// Replacement for Glide's RequestBuilder: load takes an image URL, into fetches it through
// URL.openConnection on a background thread, decodes it and shows it; a failure leaves the view as it is.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.request.RequestOptions;

public final class RequestBuilder {
    private String url;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class resourceClass, Context context) {
    }

    public RequestBuilder load(String url) {
        this.url = url;
        return this;
    }

    /**
     * Options are ignored here, unlike Glide.
     */
    public RequestBuilder apply(RequestOptions options) {
        return this;
    }

    public RequestBuilder i() {
        return this;
    }

    public void into(ImageView view) {
        String source = url;
        Handler main = new Handler(Looper.getMainLooper());
        // Each call fetches anew, with no cache, no resizing and no cancelling of an earlier
        // request for the view.
        Thread fetch = new Thread(() -> {
            try (InputStream in = new URL(source).openConnection().getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    main.post(() -> view.setImageBitmap(bitmap));
                }
            } catch (IOException e) {
                // the view keeps what it shows
            }
        });
        fetch.setDaemon(true);
        fetch.start();
    }
}
