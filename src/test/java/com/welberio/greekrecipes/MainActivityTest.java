/*
 * Drives MainActivity through Robolectric. Each test starts from TestSupport.startMain, which
 * loads the twelve recipes through SplashActivity and runs the main looper, so the list, drawer
 * menu and ads are in place before any check. Tests act through the toolbar's navigation button,
 * the expandable drawer menu, the options menu, back presses and showCategory. They check titles,
 * row counts of the shared list view, dialogs and started intents. Recipes and favourites sit in
 * static RecipeRepository fields, so clearing or adding to them changes what every screen built
 * afterwards shows.
 */
package com.welberio.greekrecipes;

import static com.welberio.greekrecipes.TestSupport.idle;
import static com.welberio.greekrecipes.TestSupport.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toolbar;

import app.recipes.data.RecipeRepository;

import com.welberio.greekrecipes.ui.MainActivity;

import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Clicks on this menu use flat positions: while a group is expanded its children take the
     * positions right after it, and the later groups move down.
     */
    private ExpandableListView menu;
    private View drawer;

    @Before
    public void start() {
        controller = TestSupport.startMain();
        activity = controller.get();
        menu = activity.findViewById(R.id.expandableListView);
        drawer = activity.findViewById(R.id.navView);
    }

    /**
     * A framework Toolbar shows its navigation button as an ImageButton child, so clicking each
     * ImageButton child opens the drawer from its closed start.
     */
    private void openDrawer() {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    private CharSequence title() {
        return activity.getActionBar().getTitle();
    }

    @Test
    public void startShowsAllRecipesAfterConsentAndLoadsTheAds() {
        // Twelve rows match the twelve loaded recipes, so with recipes present the first screen is
        // the full list.
        assertEquals("Recipes", title());
        assertEquals(12, list(activity).getChildCount());
        assertTrue(activity.getConsentInformation().updateRequested);
        assertTrue(activity.isMobileAdsInitializeCalled().get());
        assertTrue(((FrameLayout) activity.findViewById(R.id.adContainer)).getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertNotNull(activity.getRewardedVideoAd());
        // The rewarded ad already exists, and isAdLoading is false because startMain's idle let
        // the posted load finish.
        assertFalse(activity.isAdLoading());
    }

    @Test
    public void withoutRecipesTheFirstScreenIsHolidays() {
        // Emptying the static recipe list before a fresh start makes the first screen the holiday
        // category instead of all recipes.
        RecipeRepository.recipes.clear();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Holiday dishes", main.getActionBar().getTitle());
    }

    @Test
    public void navigationButtonOpensTheDrawerWhoseCategoryShowsItsRecipes() {
        openDrawer();
        assertEquals(View.VISIBLE, drawer.getVisibility());
        assertEquals(6, menu.getExpandableListAdapter().getGroupCount());
        // Flat position 2 is the category group. Clicking it expands the group, so its six
        // children take flat positions 3 to 8 and groups 3 to 5 move to 9 to 11.
        menu.performItemClick(null, 2, 2);
        assertTrue(menu.isGroupExpanded(2));
        assertEquals(6, menu.getExpandableListAdapter().getChildrenCount(2));
        // Flat position 7 is child 7 − 2 − 1 = 4 of that group, the fifth one, which is Seafood.
        // Picking it closes the drawer and shows Seafood's two recipes.
        menu.performItemClick(null, 7, 7);
        assertEquals(View.GONE, drawer.getVisibility());
        assertEquals("Seafood", title());
        assertEquals(2, list(activity).getChildCount());
        // ShadowLog keeps Log output, so the category event from the analytics stub is found by
        // its tag and message.
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.equals("View Category: Seafood")));
    }

    @Test
    public void headersShowFavouritesSettingsAllRecipesAndTheProStorePage() {
        // Adding the favourite before the click makes the Favorites screen hold exactly this one
        // recipe.
        RecipeRepository.addFavorite(activity, "1530000000-4");
        menu.performItemClick(null, 4, 4);
        assertEquals("Favorites", title());
        assertEquals(1, list(activity).getChildCount());
        // With no group expanded, each flat position equals its group position, and groups 1 and 3
        // both lead to a screen with the contact button.
        menu.performItemClick(null, 1, 1);
        assertNotNull(activity.findViewById(R.id.contactButton));
        menu.performItemClick(null, 0, 0);
        assertEquals(12, list(activity).getChildCount());
        menu.performItemClick(null, 3, 3);
        assertNotNull(activity.findViewById(R.id.contactButton));
        // Group 5 starts a market intent for the pro package, and the screen already shown stays
        // in place, so the contact button is still found.
        menu.performItemClick(null, 5, 5);
        assertEquals("market://details?id=com.welberio.greekrecipespro", shadowOf(activity).getNextStartedActivity().getDataString());
        assertNotNull(activity.findViewById(R.id.contactButton));
    }

    @Test
    public void searchMenuItemOpensTheSearchScreen() {
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search));
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_search));
        assertNotNull(activity.findViewById(R.id.searchEditText));
    }

    @Test
    public void backClosesTheDrawerThenAsksBeforeExit() {
        openDrawer();
        // While the drawer is open, the first back press only closes it and raises no dialog.
        activity.onBackPressed();
        assertEquals(View.GONE, drawer.getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit the app?", shadowOf(dialog).getTitle());
        // The negative button dismisses the dialog and keeps the activity running; idle runs what
        // the dismissal posts to the main looper.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rewardedAdIsNeitherShownNorLoadedWithoutANetwork() {
        // With no active network, showCategory neither starts a rewarded load nor replaces the
        // held ad. Restoring the NetworkInfo saved above makes the next call start a load, which
        // ends once the looper idles.
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        RewardedAd ad = activity.getRewardedVideoAd();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.showCategory("Pies");
        assertFalse(activity.isAdLoading());
        assertSame(ad, activity.getRewardedVideoAd());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        activity.showCategory("Salads");
        assertTrue(activity.isAdLoading());
        idle();
        assertFalse(activity.isAdLoading());
    }

    @Test
    public void savedStateKeepsTheFixedEntry() {
        Bundle state = new Bundle();
        // saveInstanceState runs the activity's state saving, which must put this fixed key and
        // value into the bundle.
        controller.saveInstanceState(state);
        assertEquals("WORKAROUND_FOR_BUG_19917_VALUE", state.getString("WORKAROUND_FOR_BUG_19917_KEY"));
    }
}
