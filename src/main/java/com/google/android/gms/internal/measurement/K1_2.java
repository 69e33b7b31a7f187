package com.google.android.gms.internal.measurement;

import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Binding of the search layout 2131558525: root, search text, search button.
 */
public final class K1_2 {
    public final LinearLayout t;
    public final AppCompatEditText u;
    public final ImageButton v;

    public K1_2(LinearLayout t, AppCompatEditText u, ImageButton v) {
        this.t = t;
        this.u = u;
        this.v = v;
    }
}
