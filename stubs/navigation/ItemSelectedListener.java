// Replacement for NavigationView.OnNavigationItemSelectedListener; nothing calls a member of it.
package navigation;

public interface ItemSelectedListener {
}
