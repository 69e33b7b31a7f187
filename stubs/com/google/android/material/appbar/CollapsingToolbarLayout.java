// Replacement for the material CollapsingToolbarLayout: a FrameLayout that draws its title at its bottom left.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float margin = 16 * getResources().getDisplayMetrics().density;
    private CharSequence title;

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(33, 33, 33));
        paint.setTextSize(24 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        invalidate();
    }

    public CharSequence getTitle() {
        return title;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (title != null) {
            // The title stays expanded at bottom left in fixed dark grey at 24sp; nothing
            // collapses on scroll.
            canvas.drawText(title.toString(), margin, getHeight() - margin, paint);
        }
    }
}
