// Replacement for androidx.appcompat.app.ActionBar under an obfuscated name: wraps android.app.ActionBar.
package android.support.v4.media.session;

import android.app.ActionBar;

public final class a_2 {
    private final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void D(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void F(CharSequence title) {
        actionBar.setTitle(title);
    }
}
