// Replacement for androidx.appcompat.app.ActionBar: wraps android.app.ActionBar.
package androidx.appcompat.app;

/**
 * Final wrapper over the framework bar; the library's ActionBar is abstract.
 */
public final class ActionBar {
    private final android.app.ActionBar actionBar;

    public ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }
}
