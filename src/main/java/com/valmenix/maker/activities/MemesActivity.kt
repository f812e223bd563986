/*
 * Runs the meme browsing screen. onCreate inflates the layout, checks that each required child
 * view exists, and then wires up a view model, a toolbar used as the action bar, a tabbed
 * ViewPager2, a navigation drawer, a floating action button and a banner ad. It then starts a
 * remote config fetch-and-activate chain and a consent information update, and both report back
 * through listener objects. The component holder is created lazily under a lock and attached in
 * injectOnCreate, which runs super.onCreate and so must come first in onCreate; releaseComponent
 * undoes this in onDestroy. The options menu offers search and two sort orders, and sort changes
 * are handed to coroutine blocks on Dispatchers.Default.
 */
package com.valmenix.maker.activities

import B4.k_2

import C5.b_2

import H2.g_2

import M2.P_2

import W0.C_2

import V0.j_2

import Y1.f_2
import Y1.h_2

import kotlinx.coroutines.Dispatchers
import a6.w_2

import common.ConsentManager

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SearchView

import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.g0_2
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout

import com.valmenix.maker.R

import consent.ConsentUpdateFailureListener
import consent.ConsentUpdateSuccessListener

import e.e_2

import h.I_2
import h.N_2
import h.z_2

import app.datastore.DataStorePreference as MemesHelper

import java.util.HashMap

import app.meme.ProgressVisibilityListener as BannerAdListener
import app.meme.BaseMemeActivity as BaseActivity
import app.meme.ActivityInjector as ContextAvailableListener
import memes.MemesActivityListener
import memes.MemesClickListener
import memes.MemesPagerAdapter
import memes.MemesTabSelectedListener
import memes.RemoteConfigCompleteListener
import memes.SearchExpandListener
import app.meme.SearchQueryListener
import memes.SortChangeBlock
import memes.SortMenuStateBlock

import app.memes.Meme as MemeSort

import app.memes.data.MemesActivityViewModel as MemesViewModel

import com.google.android.material.tabs.TabLayoutMediator

class MemesActivity : BaseActivity(), b_2 {
    /**
     * Set in injectOnCreate only when the application is a b_2, so it stays null otherwise;
     * releaseComponent uses a null-safe access for that reason.
     */
    var appComponent: j_2? = null
    /**
     * Volatile so a thread that passes the unlocked null check in getComponentManager sees a fully
     * published instance made by another thread.
     */
    @JvmField
    @Volatile
    var componentManager: A5.b_2? = null
    lateinit var binding: M2.b_2
    lateinit var pagerAdapter: MemesPagerAdapter
    lateinit var actionBarDrawerToggle: h.a_2
    lateinit var viewModel: MemesViewModel
    lateinit var helper: MemesHelper
    lateinit var consentForm: ConsentManager
    @JvmField var uri: Uri? = null
    /**
     * Private monitor guarding the one-time creation of componentManager.
     */
    val lock = Any()
    @JvmField var injected = false
    val resultLauncher: e_2
    val secondaryResultLauncher: e_2

    /**
     * These registrations run in the instance initializer, so they happen when the activity is
     * constructed, before any lifecycle callback. The two values returned by y are kept as fields.
     */
    init {
        v(ContextAvailableListener(this, 2))
        resultLauncher = y(MemesActivityListener(this, 0), f.a_2(1)) as e_2
        secondaryResultLauncher = y(MemesActivityListener(this, 1), f.a_2(3)) as e_2
    }

    /**
     * Double-checked creation. The first null check avoids taking the lock once the manager
     * exists, and the second check inside the lock stops two threads that both saw null from each
     * building one. The final non-null assertion holds because both paths leave the field set.
     */
    fun getComponentManager(): A5.b_2 {
        if (this.componentManager == null) {
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = A5.b_2(this)
                }
            }
        }
        return this.componentManager!!
    }

    /**
     * Delegates straight to the lazily created component manager, so the first call here also
     * creates it.
     */
    override fun b(): Any? {
        return this.getComponentManager().b()
    }

    /**
     * Wraps the value from the superclass with g_2.k instead of returning it unchanged.
     */
    override fun f(): g0_2 {
        return g_2.k(this, super.f())
    }

    /**
     * Must run before any view work because it performs super.onCreate. The holder's w field is
     * filled from h() only when it is still null, so a holder that is reused keeps its existing
     * value.
     */
    fun injectOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = this.getApplication()
        if (app is b_2) {
            val holder = this.getComponentManager().d()
            this.appComponent = holder
            if (holder.w == null) {
                holder.w = h()
            }
        }
    }

    /**
     * Calls super.onDestroy first and then clears w on the holder. If injectOnCreate never stored
     * a holder, only the superclass call has any effect.
     */
    fun releaseComponent() {
        super.onDestroy()
        val holder = this.appComponent
        holder?.w = null
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        this.injectOnCreate(savedInstanceState)
        // Inflate the layout and look up every required child view
        val view = layoutInflater.inflate(R.layout.activity_memes, null, false)
        // missingId is moved forward before each lookup, so when a lookup returns null the
        // exception at the end names that exact view. For example, if create_meme_fab is absent,
        // the message carries its resource name.
        var missingId = R.id.adBanner
        val adContainer = C_2.h(view, R.id.adBanner) as LinearLayout?
        if (adContainer != null) {
            missingId = R.id.adContainer
            val contentFrame = C_2.h(view, R.id.adContainer) as FrameLayout?
            if (contentFrame != null) {
                missingId = R.id.create_meme_fab
                val fab = C_2.h(view, R.id.create_meme_fab) as FloatingActionButton?
                if (fab != null) {
                    missingId = R.id.drawer_layout
                    val drawerLayout = C_2.h(view, R.id.drawer_layout) as DrawerLayout?
                    if (drawerLayout != null) {
                        missingId = R.id.nav_view
                        val navigationView = C_2.h(view, R.id.nav_view) as NavigationView?
                        if (navigationView != null) {
                            missingId = R.id.tabLayout
                            val tabLayout = C_2.h(view, R.id.tabLayout) as TabLayout?
                            if (tabLayout != null) {
                                missingId = R.id.toolbar
                                val toolbar = C_2.h(view, R.id.toolbar) as Toolbar?
                                if (toolbar != null) {
                                    missingId = R.id.viewPager
                                    val viewPager = C_2.h(view, R.id.viewPager) as ViewPager2?
                                    if (viewPager != null) {
                                        // Casting the inflated root to LinearLayout assumes the
                                        // layout's root element is one; any other type throws
                                        // ClassCastException here.
                                        val rootView = view as LinearLayout
                                        binding = M2.b_2(rootView, adContainer, contentFrame, fab, drawerLayout,
                                                navigationView, tabLayout, toolbar, viewPager)
                                        setContentView(rootView)

                                        // The key is built from the class's qualified name, and
                                        // local or anonymous classes have none, so they are
                                        // rejected before the lookup.
                                        val viewModelProvider = l3.v_2(i(), f(), h())
                                        val modelClass = MemesViewModel::class
                                        val qualifiedName = modelClass.qualifiedName
                                        if (qualifiedName == null) {
                                            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                                        }
                                        viewModel = viewModelProvider.j(modelClass,
                                                "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName") as MemesViewModel

                                        // Install the toolbar as the support action bar
                                        val supportToolbar = binding.B as Toolbar
                                        // The toolbar is installed only when the delegate's host
                                        // is an Activity. A window-decor action bar (an N_2) is
                                        // rejected with the exception's advice. Otherwise the old
                                        // bar is released and cleared, and a new I_2 is built from
                                        // the toolbar, a title and the window callback.
                                        val delegate = z() as z_2
                                        if (delegate.E is Activity) {
                                            delegate.D()
                                            val actionBar = delegate.J
                                            if (actionBar is N_2) {
                                                throw IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.")
                                            }
                                            delegate.K = null
                                            actionBar?.u()
                                            delegate.J = null
                                            val host = delegate.E
                                            // The host's own title is preferred, and the
                                            // delegate's stored title is the fallback when the
                                            // host is not an Activity.
                                            val title = if (host is Activity) host.title else delegate.L_3
                                            val windowCallback = delegate.H
                                            val toolbarActionBar = I_2(supportToolbar, title, windowCallback)
                                            delegate.J = toolbarActionBar
                                            delegate.H.w = toolbarActionBar.c
                                            supportToolbar.setBackInvokedCallbackEnabled(true)
                                            delegate.b()
                                        }

                                        // offscreenPageLimit 2 keeps up to two pages on each side
                                        // of the current one attached, so swiping between
                                        // neighbouring tabs does not rebuild them.
                                        pagerAdapter = MemesPagerAdapter(this, this)
                                        (binding.C as ViewPager2).adapter = pagerAdapter
                                        (binding.C as ViewPager2).offscreenPageLimit = 2

                                        val tabSelectedListener = MemesTabSelectedListener()
                                        (binding.A as TabLayout).addOnTabSelectedListener(tabSelectedListener)
                                        // The mediator creates tabs from the pager adapter, and
                                        // MemesActivityListener variant 2 is what configures each
                                        // tab.
                                        TabLayoutMediator(binding.A as TabLayout, binding.C as ViewPager2, MemesActivityListener(this, 2)).attach()

                                        actionBarDrawerToggle = h.a_2(this, binding.y as DrawerLayout, binding.B as Toolbar)
                                        (binding.y as DrawerLayout).addDrawerListener(actionBarDrawerToggle)

                                        // Sync the toggle indicator with the start drawer state
                                        val toggle = actionBarDrawerToggle
                                        val drawer = toggle.b
                                        // GravityCompat.START is the start edge. Progress 1.0 draws
                                        // the indicator for an open drawer and 0.0 for a closed
                                        // one.
                                        val startDrawerOpen = drawer.isDrawerOpen(GravityCompat.START)
                                        if (startDrawerOpen) {
                                            toggle.d(1.0f)
                                        } else {
                                            toggle.d(0.0f)
                                        }
                                        // Indicator updates apply only while the toggle's e flag
                                        // is set. The content description follows the drawer
                                        // state, and the visibility warning is logged at most once
                                        // because h is set after the first log.
                                        if (toggle.e) {
                                            val drawerOpen = drawer.isDrawerOpen(GravityCompat.START)
                                            val contentDescription = if (drawerOpen) toggle.g else toggle.f
                                            val arrowDrawable = toggle.c
                                            val warned = toggle.h
                                            val toggleDelegate = toggle.a
                                            if (!warned && !toggleDelegate.A()) {
                                                Log.w("ActionBarDrawerToggle",
                                                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);")
                                                toggle.h = true
                                            }
                                            toggleDelegate.F(arrowDrawable, contentDescription)
                                        }

                                        (binding.z as NavigationView).setNavigationItemSelectedListener(MemesActivityListener(this, 3))
                                        ((binding.z as NavigationView).getHeaderView(0)
                                                .findViewById<View>(R.id.img_version_about) as ImageView).setOnClickListener(MemesClickListener(this, 1))
                                        (binding.z as NavigationView).menu.findItem(R.id.nav_item_prefs_delete_history).isVisible = false
                                        (binding.x as FloatingActionButton).setOnClickListener(MemesClickListener(this, 0))
                                        // A non-null calling activity means the screen was started
                                        // for a result. In that mode the create button is hidden,
                                        // the drawer indicator is replaced by d and turned off
                                        // through e, and the drawer is locked closed so it cannot
                                        // be swiped open.
                                        if (callingActivity != null) {
                                            (binding.x as FloatingActionButton).visibility = View.GONE
                                            // Disable the drawer indicator and restore the home indicator
                                            val lockedToggle = actionBarDrawerToggle
                                            // Clearing e after swapping the indicator stops later
                                            // toggle updates from bringing the drawer icon back.
                                            if (lockedToggle.e) {
                                                val homeIndicator = lockedToggle.d
                                                val indicatorWarned = lockedToggle.h
                                                val lockedDelegate = lockedToggle.a
                                                if (!indicatorWarned && !lockedDelegate.A()) {
                                                    Log.w("ActionBarDrawerToggle",
                                                            "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);")
                                                    lockedToggle.h = true
                                                }
                                                lockedDelegate.F(homeIndicator, 0)
                                                lockedToggle.e = false
                                            }
                                            (binding.y as DrawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                                        }

                                        val adView = h_2(this)
                                        adView.setAdUnitId(getString(R.string.banner_key_memes))
                                        val displayMetrics = resources.displayMetrics
                                        // From Android R (API 30) on, the current window bounds
                                        // give the width in pixels; older versions fall back to
                                        // the display width. Dividing by density gives dp. For
                                        // example, 1080 px at density 2.75 gives 392.7, truncated
                                        // to 392.
                                        val adWidth = if (Build.VERSION_CODES.R <= Build.VERSION.SDK_INT) {
                                            val windowMetrics = windowManager.currentWindowMetrics
                                            windowMetrics.bounds.width()
                                        } else {
                                            displayMetrics.widthPixels
                                        }
                                        // The dp width and this context go to Y1.g_2.a, whose
                                        // result becomes the banner size; the container is then
                                        // emptied so only this one ad view is shown.
                                        val adSize = Y1.g_2.a(this, (adWidth / displayMetrics.density).toInt())
                                        adView.setAdSize(adSize)
                                        (binding.v as LinearLayout).removeAllViews()
                                        (binding.v as LinearLayout).addView(adView)
                                        val builder = T2.i(9)
                                        // The request is built from the T2.i(9) builder and loaded
                                        // into the ad view before the listener is attached below.
                                        adView.a(f_2(builder))
                                        adView.setAdListener(BannerAdListener(this, 1))

                                        d5.a_2.a

                                        // Fetch and activate the remote config values
                                        val onComplete = RemoteConfigCompleteListener(this, 0)
                                        // The minimum fetch interval comes from stored metadata
                                        // and falls back to x4.e_2.i when nothing is stored. The
                                        // custom headers are copied into a new map before the
                                        // fetch-type header is added, so the handler's own map is
                                        // left unchanged.
                                        val remoteConfig = w4.b_2.b()
                                        val fetchHandler = remoteConfig.f
                                        val metadataClient = fetchHandler.g
                                        val defaultFetchInterval = x4.e_2.i
                                        val minimumFetchInterval = metadataClient.a.getLong("minimum_fetch_interval_in_seconds", defaultFetchInterval)
                                        val customHeaders = HashMap(fetchHandler.h)
                                        customHeaders.put("X-Firebase-RC-Fetch-Type", "BASE/1")
                                        val fetchTask = fetchHandler.e.b()
                                        val fetchContinuation = S3.a_2(fetchHandler, minimumFetchInterval, customHeaders)
                                        // The fetch continuation runs on the handler's executor c
                                        // and is then chained through Z3.a_2(12). Activation runs
                                        // on the config's executor b after it, and k_2 reports
                                        // completion to RemoteConfigCompleteListener.
                                        val fetched = fetchTask.f(fetchHandler.c, fetchContinuation).k(Q3.j_2.INSTANCE, Z3.a_2(12))
                                        val activateContinuation = w4.a_2(remoteConfig)
                                        fetched.k(remoteConfig.b, activateContinuation).b(k_2(onComplete, 20))

                                        // Request a consent information update
                                        val consentManager = ConsentManager(this)
                                        consentForm = consentManager
                                        val requestParameters = s3.e_2(4)
                                        // The consent information is taken from the
                                        // application-wide holder rather than from this activity
                                        // and stored on the manager before the request is sent.
                                        val consentInformation = (M2.b_2.c(applicationContext).B as M2.I_2).a_4() as M2.N_2
                                        consentManager.consentInformation = consentInformation
                                        val onConsentUpdated = ConsentUpdateSuccessListener(consentManager, null)
                                        val onConsentFailed = ConsentUpdateFailureListener(null)
                                        // The e flag is set while holding the d monitor, so other
                                        // code that synchronizes on d sees the change.
                                        synchronized(consentInformation.d) {
                                            consentInformation.e = true
                                        }
                                        val consentClient = consentInformation.b
                                        // The request object bundles the client, this activity,
                                        // the parameters and both listeners, and is executed on
                                        // the client's x executor.
                                        val updateRequest = P_2(consentClient, this, requestParameters, onConsentUpdated, onConsentFailed, 0)
                                        (consentClient.x as M2.u_2).execute(updateRequest)
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; missingId holds the ID of the first view
        // that was absent.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The checked state of the two sort items is set by SortMenuStateBlock off the main thread.
     * The search view gets its hint, its expand handling and its query listener here, and the
     * method always returns true so the menu is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_memes, menu)
        val searchItem = menu.findItem(R.id.menu_search)
        val memeCreationDate = menu.findItem(R.id.menu_meme_sort_creation_date)
        val memePopularity = menu.findItem(R.id.menu_meme_sort_popularity)
        // The block receives both sort items and is passed together with lifecycleScope and
        // Dispatchers.Default to w_2.p.
        w_2.p(lifecycleScope, Dispatchers.Default, 0, SortMenuStateBlock(this, memeCreationDate, memePopularity, null), 2)
        val searchView = searchItem.getActionView() as SearchView
        searchView.setQueryHint(getString(R.string.menu_search_hint))
        searchItem.setOnActionExpandListener(SearchExpandListener(searchView))
        searchView.setOnQueryTextListener(SearchQueryListener(this))
        return true
    }

    /**
     * Teardown goes through releaseComponent, which is also where super.onDestroy is called.
     */
    public override fun onDestroy() {
        this.releaseComponent()
    }

    /**
     * Every path returns true. The search item is left to its action view, while any other item is
     * marked checked and turned into a sort order.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == R.id.menu_search) {
            return true
        } else {
            item.setChecked(true)
            var memeSort: MemeSort
            // Menu IDs other than the two sort items fall back to newest-first creation date.
            when (item.itemId) {
                R.id.menu_meme_sort_creation_date -> memeSort = MemeSort.CREATED_AT_DSC
                R.id.menu_meme_sort_popularity -> memeSort = MemeSort.POPULARITY_DSC
                else -> memeSort = MemeSort.CREATED_AT_DSC
            }
            // The chosen sort is handed to SortChangeBlock through w_2.p with lifecycleScope and
            // Dispatchers.Default.
            w_2.p(lifecycleScope, Dispatchers.Default, 0, SortChangeBlock(this, memeSort, null), 2)
            return true
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
