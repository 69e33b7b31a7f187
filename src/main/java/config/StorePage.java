/*
 * Builds a store details URI from AppInfo.packageName and starts a view intent with the given
 * options. Any app value other than "PRO" opens this app's own page. "PRO" appends "pro" to the
 * package name.
 */
package config;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens a store page: "PRO" for the PRO app, "CURRENT" for this app.
 */
public final class StorePage {
    public static void open(Context context, String app, Bundle options) {
        String id = "PRO".equals(app) ? AppInfo.packageName + "pro" : AppInfo.packageName;
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)), options);
    }
}
