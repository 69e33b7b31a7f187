// Replacement for the view-binding lookup under another name: hands on to viewbinding.ViewBindings.
package viewutil;

import android.view.View;

import viewbinding.ViewBindings;

public final class ViewFinder {
    public static View find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
