/*
 * Only logs the position of the collapsed header at debug level and changes no state.
 */
package screens;

import android.util.Log;
import android.widget.ExpandableListView;

/**
 * Logs the collapsed drawer header.
 */
public final class GroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
    @Override
    public void onGroupCollapse(int group) {
        Log.d("GroupCollapseListener", "Collapsed header " + group);
    }
}
