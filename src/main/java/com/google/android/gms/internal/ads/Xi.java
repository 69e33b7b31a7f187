package com.google.android.gms.internal.ads;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of the detail layout 2131558523, its views in the order RecipeDetailActivity passes them.
 */
public final class Xi {
    public final RelativeLayout root;
    public final FrameLayout a;
    public final CollapsingToolbarLayout b;
    public final TextView c;
    public final TextView d;
    public final Button e;
    public final TextView f;
    public final FloatingActionButton g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final Button l;
    public final TextView m;
    public final Toolbar n;
    public final TextView o;

    public Xi(RelativeLayout root, FrameLayout a, CollapsingToolbarLayout b, TextView c, TextView d, Button e, TextView f,
            FloatingActionButton g, TextView h, TextView i, TextView j, TextView k, Button l, TextView m, Toolbar n, TextView o) {
        this.root = root;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
