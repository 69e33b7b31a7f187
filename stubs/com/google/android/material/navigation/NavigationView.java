// Replacement for the material NavigationView: a FrameLayout that keeps its item listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import navigation.ItemSelectedListener;

public class NavigationView extends FrameLayout {
    private ItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigationItemSelectedListener(ItemSelectedListener listener) {
        this.listener = listener;
    }
}
