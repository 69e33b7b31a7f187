/*
 * Robolectric tests for a preferences edit built from EditCompletion and PreferencesSnapshot, and
 * for ScaleTransition's appear and disappear animators. Each test drives the edit or the animators
 * to completion synchronously and then checks the resulting state directly.
 */
package com.welberio.greekrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.content.Context;
import android.transition.TransitionValues;
import android.view.View;
import android.widget.FrameLayout;

import app.datastore.EditCompletion;
import app.datastore.MutablePreferences;
import app.datastore.PreferencesSnapshot;

import com.welberio.greekrecipes.misc.ScaleTransition;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    @Test
    public void editChangesACopyAndFreezesWhatItReturns() {
        // The original is created frozen, yet the transform below still writes. The test therefore
        // passes only if the transform receives a writable copy while the original keeps only "a".
        MutablePreferences original = new MutablePreferences(new LinkedHashMap<>(Map.of("a", 0)), true);
        // The transform takes the preferences and a Continuation, the shape a suspend lambda has
        // when written from Java. It returns Unit.INSTANCE without suspending.
        EditCompletion edit = new EditCompletion(new PreferencesSnapshot((preferences, continuation) -> {
            preferences.set("k", 1);
            return Unit.INSTANCE;
        }));
        // This caller continuation ignores resumption, so the test relies on invoke returning the
        // result directly instead of suspending.
        Continuation<Object> caller = new Continuation<>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        MutablePreferences result = (MutablePreferences) edit.invoke(original, caller);
        assertEquals(Map.of("a", 0, "k", 1), result.getPreferencesMap());
        assertEquals(Map.of("a", 0), original.getPreferencesMap());
        assertTrue(result.getFrozen().get());
        // The refused write must throw from the check in MutablePreferences.set and leave the
        // frozen map without the value 2.
        assertThrows(IllegalStateException.class, () -> result.set("k", 2));
        assertFalse(result.getPreferencesMap().containsValue(2));
    }

    @Test
    public void scaleTransitionGrowsOnAppearAndShrinksOnDisappear() {
        Context context = RuntimeEnvironment.getApplication();
        ScaleTransition transition = new ScaleTransition(context, Robolectric.buildAttributeSet().build());
        View view = new View(context);
        TransitionValues values = new TransitionValues(view);
        // onAppear is expected to set the scale to 0 before the animator runs. Starting and then
        // ending the animator jumps the view to the final scale of 1, and the zero deltas require
        // exact values.
        Animator appear = transition.onAppear(new FrameLayout(context), view, null, values);
        assertEquals(0f, view.getScaleX(), 0f);
        assertEquals(0f, view.getScaleY(), 0f);
        appear.start();
        appear.end();
        assertEquals(1f, view.getScaleX(), 0f);
        assertEquals(1f, view.getScaleY(), 0f);
        // For disappearing, the start values are given and the end values are null. Ending the
        // animator must leave the view at scale 0.
        Animator disappear = transition.onDisappear(new FrameLayout(context), view, values, null);
        disappear.start();
        disappear.end();
        assertEquals(0f, view.getScaleX(), 0f);
        assertEquals(0f, view.getScaleY(), 0f);
    }
}
