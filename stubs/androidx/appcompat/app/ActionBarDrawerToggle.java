// Replacement for androidx.appcompat.app.ActionBarDrawerToggle: the toolbar's navigation button opens and
// closes the start drawer; position is 1 while the drawer is open and 0 while it is closed.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

public final class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final Delegate delegate;
    public final Drawable indicator;
    public final CharSequence openDescription = "Navigation drawer open";
    public final CharSequence closeDescription = "Navigation drawer closed";
    public boolean warnedIcon;
    public float position;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.delegate = new Delegate(toolbar);
        ShapeDrawable square = new ShapeDrawable(new RectShape());
        square.getPaint().setColor(Color.WHITE);
        // A white square 18 dp wide, not the library's animated arrow drawable.
        int size = (int) (18 * activity.getResources().getDisplayMetrics().density);
        square.setIntrinsicWidth(size);
        square.setIntrinsicHeight(size);
        this.indicator = square;
        // A click here always toggles the drawer; the library toggles only while its drawer
        // indicator is enabled.
        toolbar.setNavigationOnClickListener(view -> {
            View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
            if (DrawerLayout.isDrawerOpen(drawer)) {
                drawerLayout.closeDrawers();
            } else {
                drawerLayout.openDrawer(drawer);
            }
        });
    }

    public void setPosition(float position) {
        this.position = position;
    }

    @Override
    public void onDrawerChanged(View drawer, boolean open) {
        setPosition(open ? 1.0f : 0.0f);
    }

    /** Shows the indicator as the toolbar's navigation icon. */
    public static final class Delegate {
        private final Toolbar toolbar;

        Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public boolean isNavigationVisible() {
            return true;
        }

        public void setUpIndicator(Drawable indicator, CharSequence description) {
            toolbar.setNavigationIcon(indicator);
            toolbar.setNavigationContentDescription(description);
        }
    }
}
