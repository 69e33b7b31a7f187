/*
 * Plain final holder for the search screen's views, all set once in the constructor.
 * SearchClickListener reads the typed text from searchEditText on each search.
 */
package bindings;

import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Binding of the search layout: root, search text, search button.
 */
public final class FragmentSearchBinding {
    public final LinearLayout root;
    public final AppCompatEditText searchEditText;
    public final ImageButton searchButton;

    public FragmentSearchBinding(LinearLayout root, AppCompatEditText searchEditText, ImageButton searchButton) {
        this.root = root;
        this.searchEditText = searchEditText;
        this.searchButton = searchButton;
    }
}
