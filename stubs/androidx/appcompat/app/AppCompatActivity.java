// Replacement for androidx.appcompat.app.AppCompatActivity: a framework Activity with a fragment host,
// a Toolbar as action bar, and the shown fragment resumed with it.
package androidx.appcompat.app;

import android.app.Activity;
import android.widget.Toolbar;

import androidx.fragment.app.FragmentController;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentHostCallback;

public class AppCompatActivity extends Activity {
    public final FragmentController mFragments = new FragmentController(new FragmentHostCallback(this));

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * A new wrapper on every call; the library returns one held instance.
     */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new ActionBar(actionBar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FragmentManager manager = mFragments.mHost.mFragmentManager;
        manager.resumed = true;
        if (manager.current != null) {
            manager.current.onResume();
        }
    }

    @Override
    protected void onPause() {
        mFragments.mHost.mFragmentManager.resumed = false;
        super.onPause();
    }
}
