package V0;

import android.widget.Button;
import android.widget.ImageButton;

import androidx.core.widget.NestedScrollView;

/**
 * Binding of the about layout 2131558529: root, PRO, contact and privacy policy buttons, rate button.
 */
public final class i {
    public final NestedScrollView t;
    public final Button u;
    public final Button v;
    public final Button w;
    public final ImageButton x;

    public i(NestedScrollView t, Button u, Button v, Button w, ImageButton x) {
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
    }
}
