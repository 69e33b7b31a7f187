/*
 * Only logs the position of the expanded header at debug level and changes no state.
 */
package screens;

import android.util.Log;
import android.widget.ExpandableListView;

/**
 * Logs the expanded drawer header.
 */
public final class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    @Override
    public void onGroupExpand(int group) {
        Log.d("GroupExpandListener", "Expanded header " + group);
    }
}
