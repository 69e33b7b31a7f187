// Replacement for androidx.appcompat.app.AppCompatActivity: a framework Activity with a fragment host (L),
// a Toolbar as action bar, and the shown fragment resumed with it.
package base;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v4.media.session.a_2;
import android.widget.Toolbar;

import androidx.fragment.app.FragmentController;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.s_2;

public class BaseActivity extends Activity {
    public final FragmentController L = new FragmentController(new s_2(this));

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public a_2 getSupportActionBar() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new a_2(actionBar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FragmentManager manager = L.u_3.w;
        manager.resumed = true;
        if (manager.current != null) {
            manager.current.A();
        }
    }

    @Override
    protected void onPause() {
        L.u_3.w.resumed = false;
        super.onPause();
    }
}
