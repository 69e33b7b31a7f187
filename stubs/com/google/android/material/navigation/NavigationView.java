// Replacement for the material NavigationView: a FrameLayout that keeps its item listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NavigationView extends FrameLayout {
    private OnNavigationItemSelectedListener listener;

    /** Nothing calls a member of it. */
    public interface OnNavigationItemSelectedListener {
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        // Stored but never called; this view shows no menu.
        this.listener = listener;
    }
}
