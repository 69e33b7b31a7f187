/*
 * Plain final holder for the splash layout's views, set once in the constructor and read directly
 * by callers.
 */
package bindings;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the splash layout R.layout.activity_splash: root and logo.
 */
public final class ActivitySplashBinding {
    public final ConstraintLayout root;
    public final ImageView logoImage;

    public ActivitySplashBinding(ConstraintLayout root, ImageView logoImage) {
        this.root = root;
        this.logoImage = logoImage;
    }
}
