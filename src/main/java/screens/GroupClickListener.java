/*
 * Decides, for each header tap, between showing a screen and letting the list expand. Returning
 * false for a header with children leaves the click to ExpandableListView's default expand or
 * collapse. Returning true after showCategory consumes the click. Every header needs a map entry,
 * even an empty list.
 */
package screens;

import android.view.View;
import android.widget.ExpandableListView;

import com.welberio.greekrecipes.ui.MainActivity;

import java.util.HashMap;
import java.util.List;

/**
 * A drawer header without children shows its screen; one with children expands.
 */
public final class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    private final MainActivity activity;
    private final List headers;
    private final HashMap children;

    public GroupClickListener(MainActivity activity, List headers, HashMap children) {
        this.activity = activity;
        this.headers = headers;
        this.children = children;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View view, int group, long id) {
        String header = (String) headers.get(group);
        if (!((List) children.get(header)).isEmpty()) {
            return false;
        }
        activity.showCategory(header);
        return true;
    }
}
