/*
 * Backs an ExpandableListView with a header list and a map from each header's text to its list of
 * child strings. Every count, item and row is looked up through that map, using the header at the
 * given position. Group rows and child rows share one helper that fills a TextView from the layout
 * for that kind of row.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.welberio.greekrecipes.R;

import java.util.HashMap;
import java.util.List;

/**
 * The drawer's list: headers, each with the list of children that the map holds under its text.
 */
public final class ExpandableAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List headers;
    private final HashMap children;

    public ExpandableAdapter(Context context, List headers, HashMap children) {
        this.context = context;
        this.headers = headers;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return headers.size();
    }

    @Override
    public int getChildrenCount(int group) {
        // Every header needs a list in the map, even an empty one. A header missing from the map
        // makes this lookup throw a NullPointerException.
        return ((List) children.get(headers.get(group))).size();
    }

    @Override
    public Object getGroup(int group) {
        return headers.get(group);
    }

    @Override
    public Object getChild(int group, int child) {
        return ((List) children.get(headers.get(group))).get(child);
    }

    @Override
    public long getGroupId(int group) {
        return group;
    }

    @Override
    public long getChildId(int group, int child) {
        // Ids are plain positions, so child 0 of every group has id 0. Because hasStableIds
        // returns false, the list does not treat these ids as identities.
        return child;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int group, boolean expanded, View convertView, ViewGroup parent) {
        return row(R.layout.drawer_group, getGroup(group), convertView, parent);
    }

    @Override
    public View getChildView(int group, int child, boolean last, View convertView, ViewGroup parent) {
        return row(R.layout.drawer_child, getChild(group, child), convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int group, int child) {
        return true;
    }

    private View row(int layout, Object text, View convertView, ViewGroup parent) {
        // A convertView passed in is reused as is, and only its text is replaced. In both branches
        // the cast needs the row layout's root to be a TextView.
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false));
        view.setText((CharSequence) text);
        return view;
    }
}
