/*
 * Animates views growing from nothing to full size as they appear and shrinking to nothing as they
 * disappear, scaling both axes together. The two Visibility callbacks both hand off to
 * createScaleAnimator with the start and end scales swapped. That method puts the view at the
 * start scale at once and returns an animator over scaleX and scaleY for the transition framework
 * to run.
 */
package com.welberio.greekrecipes.misc;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public final class ScaleTransition extends Visibility {
    public ScaleTransition(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    @Override // android.transition.Visibility
    public final Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        Intrinsics.checkNotNullParameter(sceneRoot, "sceneRoot");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(endValues, "endValues");
        // Only endValues is checked because startValues may be null for a view that is appearing.
        // The animator runs from scale 0 to scale 1.
        return createScaleAnimator(view, 0.0f, 1.0f);
    }

    @Override // android.transition.Visibility
    public final Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        Intrinsics.checkNotNullParameter(sceneRoot, "sceneRoot");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(startValues, "startValues");
        // This is the mirror of onAppear: only startValues is checked, and the view shrinks from
        // scale 1 to scale 0.
        return createScaleAnimator(view, 1.0f, 0.0f);
    }

    /**
     * The start scale is set on the view before the animator is built, so the view already shows
     * that scale before the first frame runs. A new animator is returned on each call, and nothing
     * is started here.
     */
    public static ObjectAnimator createScaleAnimator(View view, float start, float end) {
        view.setScaleX(start);
        view.setScaleY(start);
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("scaleX", start, end), PropertyValuesHolder.ofFloat("scaleY", start, end));
        Intrinsics.checkNotNullExpressionValue(ofPropertyValuesHolder, "ofPropertyValuesHolder(...)");
        return ofPropertyValuesHolder;
    }
}
