/*
 * Builds the main screen and sends the user's category choices to the right content. onCreate
 * checks that each required view exists and stores them in binding. It then starts a consent
 * update and a banner ad, fills the drawer's expandable category list and sets up the drawer
 * toggle, and finally opens a first category through showCategory. Each category choice passes
 * through showCategory, which closes the drawer, may show or load a rewarded ad, and then replaces
 * the content fragment or opens the store page. The fields rewardedVideoAd and isAdLoading are
 * shared by loadRewardedVideoAd and maybeLoadRewardedAd. binding must be set before any method
 * reads it.
 */
package com.welberio.greekrecipes.ui

import adapters.ExpandableAdapter

import analytics.Analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings

import bindings.MainBinding

import checks.AdChecks

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.material.navigation.NavigationView
import com.google.android.ump.ConsentRequestParameters
import com.welberio.greekrecipes.R

import config.StorePage

import consent.ConsentComponent
import consent.ConsentInfo
import consent.ConsentUpdateTask

import app.recipes.data.RecipeRepository
import app.recipes.ui.AboutFragment
import app.recipes.ui.RecipesListFragment
import app.recipes.ui.SearchFragment
import screens.AdDismissCallback
import screens.AdLoadCallback
import screens.ChildClickListener
import screens.ConsentListener
import screens.DismissClickListener
import screens.ExitClickListener
import screens.GroupClickListener
import screens.GroupCollapseListener
import screens.GroupExpandListener

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The main activity for the app.
 */
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Holds the drawer layout in first, a nested MainBinding of ad container, content frame and
     * toolbar in second, and the navigation view in third. It is assigned in onCreate, and reading
     * it earlier throws because it is lateinit.
     */
    lateinit var binding: MainBinding
    /**
     * Created and filled in onCreate and destroyed in onDestroy, so it lives exactly as long as
     * the activity's view.
     */
    lateinit var adView: AdView
    /**
     * When it is non-null, maybeLoadRewardedAd shows this ad instead of starting a new load.
     */
    var rewardedVideoAd: RewardedAd? = null
    /**
     * Set to true whenever a rewarded load starts, and read by maybeLoadRewardedAd to avoid
     * starting a second load while no ad is held.
     */
    var isAdLoading = false
    /**
     * Filled by consentForm with the information object that the consent update task works on.
     */
    var consentInformation: ConsentInfo? = null
    val className: String
    val isMobileAdsInitializeCalled = AtomicBoolean(false)

    init {
        className = "MainActivity"
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

    /**
     * Starts an asynchronous rewarded-ad load with an empty extras bundle. The result is delivered
     * to AdLoadCallback rather than returned here.
     */
    fun loadRewardedVideoAd() {
        val extras = Bundle()
        isAdLoading = true
        val requestBuilder = AdRequest.Builder()
        requestBuilder.addExtras(extras)
        val adRequest = AdRequest(requestBuilder)
        RewardedAd.load(this, getString(R.string.rewarded_ad_unit_id), adRequest, AdLoadCallback(this, 0))
        // Attaches the dismiss callback to whichever ad is currently held. When none is held, the
        // safe call skips this step.
        rewardedVideoAd?.setFullScreenContentCallback(AdDismissCallback(this, 1))
    }

    /**
     * Navigates to the screen named by the title, compared case-insensitively with localized
     * strings. Any title matching none of them opens a RecipesListFragment for that name.
     */
    fun showCategory(selectedCategory: String) {
        // Every fragment transaction in this class is built on this host's fragment manager.
        val fragmentManager = mFragments.mHost.mFragmentManager

        // Runs on every navigation, before the drawer closes and the content changes.
        maybeLoadRewardedAd(baseContext)
        (binding.first as DrawerLayout).closeDrawers()
        try {
            val actionBar = getSupportActionBar()
            actionBar!!.setTitle(selectedCategory)
        } catch (e: Exception) {
            // The title is optional; a missing action bar is ignored
        }

        // Logs every category. The GetPRO title also logs a second, separate event below.
        Analytics.logEvent(this, "View Category", selectedCategory)
        val fragmentTransaction: BackStackRecord
        val fragment: Fragment
        // Checks run top to bottom and the first match wins. For example, a title equal to the
        // favorites string, in any letter case, opens a RecipesListFragment whose RECIPE_CATEGORY
        // argument is that title.
        if (selectedCategory.equals(getString(R.string.menu_favorites), ignoreCase = true)) {
            fragmentTransaction = BackStackRecord(fragmentManager)
            fragment = RecipesListFragment()
            val bundle = Bundle()
            bundle.putString("RECIPE_CATEGORY", selectedCategory)
            fragment.setArguments(bundle)
            fragmentTransaction.replace(fragment)
            // Commits the replacement with state loss allowed, so a commit made after the state
            // has been saved does not throw.
            fragmentTransaction.commitInternal(true)
        } else if (selectedCategory.equals(getString(R.string.preferences), ignoreCase = true)) {
            fragmentTransaction = BackStackRecord(fragmentManager)
            fragment = AboutFragment()
            fragmentTransaction.replace(fragment)
            fragmentTransaction.commitInternal(true)
        } else if (selectedCategory.equals(getString(R.string.about_title), ignoreCase = true)) {
            fragmentTransaction = BackStackRecord(fragmentManager)
            fragment = AboutFragment()
            fragmentTransaction.replace(fragment)
            fragmentTransaction.commitInternal(true)
        } else if (selectedCategory.equals(getString(R.string.getPRO), ignoreCase = true)) {
            // Leaves without a transaction, so the current fragment stays visible. The drawer is
            // already closed and the ad step has already run.
            Analytics.logEvent(this, "GetPRO", "GetPRO")
            StorePage.open(this, "PRO", null)
            return
        } else if (selectedCategory.equals(getString(R.string.preferences), ignoreCase = true)) {
            fragmentTransaction = BackStackRecord(fragmentManager)
            fragment = AboutFragment()
            fragmentTransaction.replace(fragment)
            fragmentTransaction.commitInternal(true)
        } else {
            // Catches every other title, such as the recipes header or holidays, and passes the
            // title itself as the category.
            fragmentTransaction = BackStackRecord(fragmentManager)
            fragment = RecipesListFragment()
            val bundle = Bundle()
            bundle.putString("RECIPE_CATEGORY", selectedCategory)
            fragment.setArguments(bundle)
            fragmentTransaction.replace(fragment)
            fragmentTransaction.commitInternal(true)
        }

    }

    /**
     * Covers four cases. No ad and a load running: nothing happens. No ad and no load: a load
     * starts. An ad whose checks fail: nothing happens. An ad whose checks pass: the ad is shown
     * and a fresh load starts.
     */
    fun maybeLoadRewardedAd(context: Context) {
        if (rewardedVideoAd == null) {
            // A load is already on its way
            if (isAdLoading) return
        } else {
            if (!AdChecks.canShowAd(context)) return
            rewardedVideoAd!!.show(this)
        }
        loadRewardedVideoAd()
    }

    public override fun onBackPressed() {
        // An open start drawer takes back presses first, so a single press only closes it.
        val startDrawer = (binding.first as DrawerLayout).findDrawerWithGravity(Gravity.START)
        if (if (startDrawer != null) DrawerLayout.isDrawerOpen(startDrawer) else false)
            (binding.first as DrawerLayout).closeDrawers()
        else {
            // Builds the exit confirmation by setting the builder's params directly instead of
            // calling the builder's setters.
            val builder = AlertDialog.Builder(this)
            val params = builder.params
            params.title = params.context.getText(R.string.exit)
            // With this, back presses and outside touches do not dismiss the dialog, so only its
            // two buttons close it.
            params.cancelable = false
            val positiveListener = ExitClickListener(this)
            val context = params.context
            params.positiveText = context.getText(R.string.exit_positive_answer)
            params.positiveListener = positiveListener
            val negativeListener = DismissClickListener()
            params.negativeText = context.getText(R.string.exit_negative_answer)
            params.negativeListener = negativeListener
            builder.create().show()
        }

    }

    /**
     * The order matters: views are bound and the content set, then consent and ads start, then the
     * drawer is set up, and the first category opens last.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Bind the layout's views, failing on the first one that is missing
        val view = layoutInflater.inflate(R.layout.main, null, false)
        // Each required view is looked up by ID. The first one missing throws, and its resource
        // name is placed in the message.
        val drawerLayout = ViewBindings.findChildViewById(view, R.id.drawerLayout) as DrawerLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.drawerLayout))
        ViewBindings.findChildViewById(view, R.id.expandableListView) as ExpandableListView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.expandableListView))
        val contentView = ViewBindings.findChildViewById(view, R.id.contentLayout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.contentLayout))
        val adContainer = ViewBindings.findChildViewById(contentView, R.id.adContainer) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.adContainer))
        val contentFrame = ViewBindings.findChildViewById(contentView, R.id.contentFrame) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.contentFrame))
        val toolbar = ViewBindings.findChildViewById(contentView, R.id.toolbar) as Toolbar?
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.toolbar))
        // Fails with a ClassCastException unless the content root is a RelativeLayout.
        contentView as RelativeLayout
        // Its first, second and third slots are later read as the ad container, the content frame
        // and the toolbar.
        val contentBinding = MainBinding(adContainer, contentFrame, toolbar)
        val navView = ViewBindings.findChildViewById(view, R.id.navView) as NavigationView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.navView))
        val root = view as CoordinatorLayout
        val mainBinding = MainBinding()
        mainBinding.first = drawerLayout
        mainBinding.second = contentBinding
        mainBinding.third = navView
        binding = mainBinding
        // The inflated coordinator becomes the content before any ad or list setup touches the
        // views.
        setContentView(root)
        consentForm()

        // The banner gets its size, its container and its unit ID before loadAd is called.
        adView = AdView(this)
        adView.setAdSize(AdSize.BANNER)
        ((binding.second as MainBinding).first as FrameLayout).addView(adView)
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id))
        val extras = Bundle()
        val requestBuilder = AdRequest.Builder()
        requestBuilder.addExtras(extras)
        val adRequest = AdRequest(requestBuilder)
        adView.loadAd(adRequest)


        // Group positions follow the order of the header list below: recipes 0, preferences 1,
        // marinades 2, about 3, favorites 4, getPRO 5.
        val listDataHeader = ArrayList<String>()
        val listDataChild = HashMap<String, ArrayList<String>>()

        // get the listview
        val expListView = findViewById<ExpandableListView>(R.id.expandableListView)

        // preparing list data
        // Adding header data
        listDataHeader.add(this.getString(R.string.recipes))
        listDataHeader.add(this.getString(R.string.preferences))
        listDataHeader.add(this.getString(R.string.marinades))
        listDataHeader.add(this.getString(R.string.about_title))
        listDataHeader.add(this.getString(R.string.menu_favorites))
        listDataHeader.add(this.getString(R.string.getPRO))

        // Adding categoriesControlled data
        val categoriesControlled = ArrayList<String>()
        categoriesControlled.add(this.getString(R.string.holidays))
        categoriesControlled.add(this.getString(R.string.developers))
        categoriesControlled.add(this.getString(R.string.lover))
        categoriesControlled.add(this.getString(R.string.where_find))
        categoriesControlled.add(this.getString(R.string.paypal))
        categoriesControlled.add(this.getString(R.string.category_meat))
        // Headers without children share this empty list
        val nullList = ArrayList<String>()


        // Only position 2, marinades, gets the six child categories. Every other header maps to
        // the one shared empty list. Because the map is keyed by title, two headers with the same
        // localized text would share one entry.
        for (i in listDataHeader.indices) {
            when (i) {
                2 -> listDataChild[listDataHeader[i]] = categoriesControlled
                0, 1, 3, 4, 5 -> listDataChild[listDataHeader[i]] = nullList
                else -> {
                }
            }
        }

        // The adapter and the group and child listeners all receive the same list and map objects.
        val listAdapter = ExpandableAdapter(this, listDataHeader, listDataChild)

        expListView.setAdapter(listAdapter)

        // Listview Group click listener
        expListView.setOnGroupClickListener(GroupClickListener(this, listDataHeader, listDataChild))

        // Listview Group expanded listener
        expListView.setOnGroupExpandListener(GroupExpandListener())

        // Listview Group collapsed listener
        expListView.setOnGroupCollapseListener(GroupCollapseListener())

        // Listview on child click listener
        expListView.setOnChildClickListener(ChildClickListener(this, listDataHeader, listDataChild))


        // Must come before the toggle is built and before showCategory sets a title, since both
        // rely on this toolbar as the action bar.
        setSupportActionBar((binding.second as MainBinding).third as Toolbar)

        val toggle = ActionBarDrawerToggle(
                this,
                binding.first as DrawerLayout,
                (binding.second as MainBinding).third as Toolbar)

        (binding.first as DrawerLayout).addDrawerListener(toggle)

        // Sync the toggle's indicator with the drawer's current state
        val toggleDrawer = toggle.drawerLayout
        // Position 1.0 draws the indicator for an open drawer and 0.0 for a closed one, matching
        // the drawer's state at creation.
        val startDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START)
        toggle.setPosition(if (startDrawer != null && DrawerLayout.isDrawerOpen(startDrawer)) 1.0f else 0.0f)
        val currentDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START)
        val description = if (currentDrawer != null && DrawerLayout.isDrawerOpen(currentDrawer)) toggle.openDescription else toggle.closeDescription
        val delegate = toggle.delegate
        // The warning is logged at most once per toggle, because warnedIcon is set to true after
        // it.
        if (!toggle.warnedIcon && !delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);")
            toggle.warnedIcon = true
        }
        delegate.setUpIndicator(toggle.indicator, description)

        (binding.third as NavigationView).setNavigationItemSelectedListener(this)


        // With saved recipes the first screen is the recipes header, shown as a RecipesListFragment.
        // Otherwise it is holidays.
        val gotEdibles = RecipeRepository.recipes
        // For example, with an empty recipe list the start title is holidays. That title reaches
        // the last branch of showCategory and opens a RecipesListFragment for holidays.
        val start: String = if (!gotEdibles.isEmpty()) {
            getString(R.string.recipes)
        } else {
            getString(R.string.holidays)
        }
        showCategory(start)

    }

    public override fun onDestroy() {
        // The banner is released before the superclass tears the activity down.
        adView.destroy()
        super.onDestroy()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        // Writes one fixed entry, so outState always holds at least this pair before the
        // superclass adds its own state.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")
        super.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The search item swaps the content for a SearchFragment and consumes the event. Any other
        // item falls through to the superclass.
        if (item.itemId == R.id.action_search) {
            val fragmentTransaction = BackStackRecord(mFragments.mHost.mFragmentManager)
            fragmentTransaction.replace(SearchFragment())
            fragmentTransaction.commitInternal(true)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Requests a consent update without tagging the user as under the age of consent. Separate
     * ConsentListener instances receive success and failure. The flag is set under the information
     * object's lock, and the task is queued on the component's executor, so this method returns
     * without waiting for the result.
     */
    private fun consentForm() {
        val paramsBuilder = ConsentRequestParameters.Builder()
        paramsBuilder.tagForUnderAgeOfConsent = false
        val params = ConsentRequestParameters(paramsBuilder)

        val information = ConsentComponent.get(this).informationProvider.get() as ConsentInfo
        consentInformation = information
        val successListener = ConsentListener(this)
        val failureListener = ConsentListener(this)
        synchronized(information.lock) {
            information.updateRequested = true
        }
        // Request the consent information update on the component's executor
        val component = information.component
        val updateTask = ConsentUpdateTask(component, this, params, successListener, failureListener, 0)
        component.executor.execute(updateTask)

    }
}
