// Replacement for the view-binding lookup under an obfuscated name: hands on to viewbinding.ViewBindings.
package h3;

import android.view.View;

import viewbinding.ViewBindings;

public final class a_2 {
    public static View g(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
