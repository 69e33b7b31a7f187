// Replacement for androidx.drawerlayout.widget.DrawerLayout: a FrameLayout whose child with a horizontal
// layout_gravity is a drawer, hidden until opened. findDrawerWithGravity finds a drawer, isDrawerOpen tells
// if it is open, closeDrawers closes all.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {
    private final ArrayList<DrawerListener> listeners = new ArrayList<>();

    public interface DrawerListener {
        void onDrawerChanged(View drawer, boolean open);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i))) {
                getChildAt(i).setVisibility(GONE);
            }
        }
    }

    private static boolean isDrawer(View child) {
        // Any set layout_gravity makes a child a drawer here, even a vertical one; DrawerLayout
        // counts only a left or right gravity.
        return ((LayoutParams) child.getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY;
    }

    /** The drawer whose layout_gravity has the given horizontal gravity, or null. */
    public View findDrawerWithGravity(int gravity) {
        int mask = Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && (((LayoutParams) child.getLayoutParams()).gravity & mask) == (gravity & mask)) {
                return child;
            }
        }
        return null;
    }

    public static boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(View drawer) {
        // The drawer appears at once and listeners hear immediately; DrawerLayout slides it in and
        // reports it opened once settled.
        drawer.setVisibility(VISIBLE);
        for (DrawerListener listener : listeners) {
            listener.onDrawerChanged(drawer, true);
        }
    }

    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && isDrawerOpen(child)) {
                child.setVisibility(GONE);
                for (DrawerListener listener : listeners) {
                    listener.onDrawerChanged(child, false);
                }
            }
        }
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }
}
