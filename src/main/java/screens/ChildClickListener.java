/*
 * Turns a tap on a drawer child into a category screen, reading the child's text from the same
 * header map the adapter uses. Returning true marks the click as handled. A header missing from
 * the map makes the lookup throw.
 */
package screens;

import android.view.View;
import android.widget.ExpandableListView;

import com.welberio.greekrecipes.ui.MainActivity;

import java.util.HashMap;
import java.util.List;

/**
 * A category in the drawer shows its recipes.
 */
public final class ChildClickListener implements ExpandableListView.OnChildClickListener {
    private final MainActivity activity;
    private final List headers;
    private final HashMap children;

    public ChildClickListener(MainActivity activity, List headers, HashMap children) {
        this.activity = activity;
        this.headers = headers;
        this.children = children;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View view, int group, int child, long id) {
        activity.showCategory((String) ((List) children.get(headers.get(group))).get(child));
        return true;
    }
}
