/*
 * Plain final holder for the about screen's views, set once in the constructor. Three Buttons are
 * passed in a row, so the order must match buyProButton, contactButton and privacyPolicyButton
 * exactly, because a swap still compiles.
 */
package bindings;

import android.widget.Button;
import android.widget.ImageButton;

import androidx.core.widget.NestedScrollView;

/**
 * Binding of the about layout: root, PRO, contact and privacy policy buttons, rate button.
 */
public final class FragmentAboutBinding {
    public final NestedScrollView root;
    public final Button buyProButton;
    public final Button contactButton;
    public final Button privacyPolicyButton;
    public final ImageButton rateButton;

    public FragmentAboutBinding(NestedScrollView root, Button buyProButton, Button contactButton, Button privacyPolicyButton, ImageButton rateButton) {
        this.root = root;
        this.buyProButton = buyProButton;
        this.contactButton = contactButton;
        this.privacyPolicyButton = privacyPolicyButton;
        this.rateButton = rateButton;
    }
}
