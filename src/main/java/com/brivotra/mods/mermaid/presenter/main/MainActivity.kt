package com.brivotra.mods.mermaid.presenter.main

import android.os.Bundle
import android.util.SparseArray
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController

import app.analytics.ConsentStore
import app.analytics.AnalyticsLogger
import app.tracking.AppOpenManager
import com.google.android.gms.ads.AdView
import app.base.BaseActivity
import bottomnav.BottomNavBackStackListener
import bottomnav.BottomNavItemSelectedListener
import app.main.CallbackAdapter
import app.dependency.ActivityDependency
import app.ui.binding.ActivityMainBinding
import app.core.ActivityModule
import dagger.android.HasAndroidInjector
import norvolio.AdSizeLayoutListener
import norvolio.RateAppCallback
import navhost.obtainNavHostFragment
import app.viewmodel.DefaultViewModel

import com.google.android.play.core.review.ReviewManagerFactory
import com.brivotra.mods.mermaid.R

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector

import javax.inject.Inject

import kotlin.jvm.internal.Ref

/**
 * This class is responsible for displaying the main content of the app
 */
class MainActivity : BaseActivity<DefaultViewModel, ActivityModule>(), HasAndroidInjector {

    @Inject
    lateinit var unusedHelper: ConsentStore
    @Inject
    lateinit var analyticsManager: AnalyticsLogger

    @Inject
    lateinit var adsManager: ActivityDependency
    @Inject
    lateinit var appOpenManager: AppOpenManager

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    /**
     * On back pressed we check if there are any open fragments. If there are we simply pop them
     * out off the back stack. If not, a second press within two seconds closes the app.
     */
    override fun onBackPressed() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        // When this check is true, the press goes to super.onBackPressed() and the double-press
        // exit logic below is skipped.
        if (navHostFragment != null && navHostFragment.childFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            val handler = backButtonHandler
            // Drops any earlier pending message 1 first, so at most one delayed message is ever
            // queued.
            handler.removeMessages(1)
            var showHint = true
            // Second press: callback runs, no hint is shown and active goes back to false.
            if (handler.active) {
                handler.callback?.invoke()
                showHint = false
            } else {
                // First press: message 1 is queued for 2000 ms, matching the two-second window
                // described above.
                handler.sendEmptyMessageDelayed(1, 2000L)
            }
            // active is true after a first press and false after an exit call, so presses
            // alternate between the two branches.
            handler.active = showHint
            if (showHint) {
                Toast.makeText(this, "Click again to exit", Toast.LENGTH_SHORT).show()
            }
        }
    }

    lateinit var binding: ActivityMainBinding

    lateinit var adView: AdView

    var bannerConfigured: Boolean = false

    /**
     * LifeCycle method of the activity. The first called lifecycle method
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before adContainer and bottomBar are used below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        analyticsManager.logEvent("main_activity")

        //Banner
        adView = AdView(this)
        binding.adContainer.addView(adView)
        binding.adContainer.viewTreeObserver.addOnGlobalLayoutListener(AdSizeLayoutListener(this))

        //Rate
        analyticsManager.logEvent("rate_app_show")
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        // A complete listener also runs when the request fails, so on failure both listeners run.
        request.addOnCompleteListener(CallbackAdapter(this, manager))
        request.addOnFailureListener(RateAppCallback(this, 0))

        // On a restore, onRestoreInstanceState builds the navigation instead, so it is set up once
        // per creation either way.
        if (savedInstanceState == null) {
            setupBottomNavigation()
        }

    }

    override fun onDestroy() {
        // The ad view is torn down before super, while the activity is still fully alive.
        adView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        // Pause happens before super, and resume after super in onResume, so the ad view runs only
        // while the activity is resumed.
        adView.pause()
        super.onPause()
    }

    /**
     * Recreates the bottom navigation back stacks after the activity state was restored.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigation()
    }

    override fun onResume() {
        super.onResume()
        appOpenManager.state.readyToShow.set(true)
        adView.resume()
    }

    //Setting up the bottom navigation
    fun setupBottomNavigation() {
        val bottomBar = binding.bottomBar
        val analytics = analyticsManager
        // The list order fixes the tags: index 0 gets "bottomNavigation#0" and is treated as the
        // first tab for back handling.
        val navGraphIds = listOf(R.navigation.mermaids, R.navigation.skins, R.navigation.boats, R.navigation.friends)
        val fragmentManager = supportFragmentManager
        val intent = intent
        val graphIdToTagMap = SparseArray<String>()
        val selectedNavController = MutableLiveData<NavController>()
        // Ref holders are shared with the listeners below, so values written later are seen by all
        // of them.
        val firstFragmentGraphId = Ref.IntRef()

        // One nav host fragment per tab; only the selected one stays attached
        navGraphIds.forEachIndexed { index, navGraphId ->
            val fragmentTag = "bottomNavigation#$index"
            val navHostFragment = obtainNavHostFragment(fragmentManager, fragmentTag, navGraphId, R.id.fragmentContainer)
            val graphId = navHostFragment.navController.graph.id
            if (index == 0) {
                firstFragmentGraphId.element = graphId
            }
            graphIdToTagMap.put(graphId, fragmentTag)
            // Bottom bar item ids must equal the nav graph ids, or no host matches the selected
            // item.
            if (bottomBar.selectedItemId == graphId) {
                selectedNavController.value = navHostFragment.navController
                val isPrimaryNavFragment = index == 0
                val transaction = fragmentManager.beginTransaction()
                transaction.attach(navHostFragment)
                if (isPrimaryNavFragment) {
                    transaction.setPrimaryNavigationFragment(navHostFragment)
                }
                transaction.commitNow()
            } else {
                val transaction = fragmentManager.beginTransaction()
                transaction.detach(navHostFragment)
                transaction.commitNow()
            }
        }

        val selectedItemTag = Ref.ObjectRef<String?>()
        selectedItemTag.element = graphIdToTagMap.get(bottomBar.selectedItemId)
        val firstFragmentTag = graphIdToTagMap.get(firstFragmentGraphId.element)
        val isOnFirstFragment = Ref.BooleanRef()
        // If the selected id matches no graph, the tag is null and this is false.
        isOnFirstFragment.element = selectedItemTag.element == firstFragmentTag
        bottomBar.setOnNavigationItemSelectedListener(
            BottomNavItemSelectedListener(fragmentManager, graphIdToTagMap, selectedItemTag, analytics,
                firstFragmentTag, isOnFirstFragment, selectedNavController))
        bottomBar.setOnNavigationItemReselectedListener(CallbackAdapter(graphIdToTagMap, fragmentManager))

        // Switch to the tab whose graph handles the launch intent's deep link
        navGraphIds.forEachIndexed { index, navGraphId ->
            val navHostFragment = obtainNavHostFragment(fragmentManager, "bottomNavigation#$index",
                navGraphId, R.id.fragmentContainer)
            if (navHostFragment.navController.handleDeepLink(intent)
                && bottomBar.selectedItemId != navHostFragment.navController.graph.id) {
                bottomBar.selectedItemId = navHostFragment.navController.graph.id
            }
        }

        // Added last, after the deep link may have changed the selected tab.
        fragmentManager.addOnBackStackChangedListener(
            BottomNavBackStackListener(isOnFirstFragment, fragmentManager, firstFragmentTag, bottomBar,
                firstFragmentGraphId, selectedNavController))
    }

    companion object {
        const val DEFAULT_INT: Int = 0
    }
}
