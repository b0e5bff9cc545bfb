/*
 * Hosts a single fragment stack for the chosen investment type and keeps the toolbar title and
 * back navigation in step with it. On first creation, the repository's selected type decides which
 * fragment is committed. Each back stack entry is named with a title string, and the back stack
 * listener copies that name into the activity title. Toolbar and system back presses both go
 * through the dispatcher callback, so they behave alike. The injected session timer is told of
 * creation, start, destruction and every user interaction.
 */
package com.priletia.app.investments

import analytics.Analytics
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.priletia.app.PrileTiaApplication
import com.priletia.core.resources.R
import com.priletia.shared.investments.model.Investment
import portfolio.ids.PortfolioFrameIds.portfoliosFrameId
import dagger.hilt.android.AndroidEntryPoint
import com.priletia.app.databinding.PortfoliosLayoutBinding
import app.transactions.FeatureToggles
import javax.inject.Inject
import com.priletia.feature.galbevex.life_insurance.fragment.LifeInsuranceFragment
import app.util.AppLocale
import portfolios.PortfoliosActivityRepository
import app.investments.download2.PortfoliosFragment
import session2.SessionTimerCallbacks
import systembars.applyEdgeToEdge
import app.ui2.registerBackStackListener
import app.ui2.setRootBackground

/**
 * Activity which holds [PortfoliosFragment] or [LifeInsuranceFragment].
 * Activity chooses the correct fragment based on selected investment type properties.
 */

@AndroidEntryPoint(AppCompatActivity::class)
class PortfoliosActivity : Hilt_PortfoliosActivity() {

    /**
     * Read only on first creation to pick the fragment to show; a null selected type closes the
     * activity.
     */
    @Inject
    lateinit var portfoliosActivityRepository: PortfoliosActivityRepository

    @Inject
    lateinit var sessionTimer: SessionTimerCallbacks

    @Inject
    lateinit var featureToggles : FeatureToggles

    /**
     * Assigned in onCreate from the inflated layout; setupToolbar reads it, so it must run after
     * setContentView.
     */
    private lateinit var binding: PortfoliosLayoutBinding

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the incoming context with the app locale so resources resolve in that language; a
        // null context is passed on unchanged.
        val localizedContext = newBase?.let { AppLocale.wrap(it) }
        super.attachBaseContext(localizedContext ?: newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the window is set up ahead of any restored state or
        // content.
        applyEdgeToEdge(this,R.color.status_bar_color)
        super.onCreate(savedInstanceState)

        Analytics.trackScreen("portfolio:overview")
        binding = DataBindingUtil.setContentView(this,com.priletia.app.R.layout.activity_investments_portfolio)


        supportFragmentManager.registerBackStackListener()
        PrileTiaApplication.instance?.currentActivity = this

        setRootBackground(binding.root)
        setupToolbar()

        // After recreation the fragment manager restores the saved fragments and back stack
        // itself, so committing again would add a second copy on top.
        if (savedInstanceState == null) {
            showInitialFragment()
        }
        sessionTimer.onActivityCreated(this, savedInstanceState)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The first fragment's entry names the screen's title; with only that one left,
                // back closes the activity instead of popping it.
                if (supportFragmentManager.backStackEntryCount <= 1) {
                    finish()
                } else {
                    supportFragmentManager.popBackStack()
                }
            }
        })

        // Runs at the end of onCreate so the slide animations apply to this activity's opening
        // transition.
        applyActivityTransition()
    }

    override fun onDestroy() {
        sessionTimer.onActivityDestroyed(this)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        sessionTimer.onActivityStarted(this)
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        sessionTimer.checkSessionTimeout()
    }

    private fun applyActivityTransition() {
        // API 34 and later use overrideActivityTransition with the open type; older versions fall
        // back to the deprecated pending-transition call with the same two animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_in_right,
                R.anim.slide_out_right
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
        }
    }

    private fun showInitialFragment() {
        // Each branch names its back stack entry with the screen's title string, which updateTitle
        // later copies into the activity title. Because the commit is asynchronous, the title
        // appears only when the back stack listener fires.
        when (portfoliosActivityRepository.selectedInvestmentType.value) {
            Investment.InvestmentType.PORTFOLIO ->
                supportFragmentManager.beginTransaction()
                    .replace(
                        portfoliosFrameId,
                        PortfoliosFragment(),
                        "portfolios_fragment"
                    )
                    .addToBackStack(getString(R.string.portfolio_title))
                    .setBreadCrumbTitle(getString(R.string.portfolio_title))
                    .commit()

            Investment.InvestmentType.LIFE_INSURANCE ->
                supportFragmentManager.beginTransaction()
                    .replace(
                        portfoliosFrameId,
                        LifeInsuranceFragment(),
                        "life_insurance_fragment"
                    )
                    .addToBackStack(getString(R.string.life_insurance_title))
                    .setBreadCrumbTitle(getString(R.string.life_insurance_title))
                    .commit()

            // With no type selected there is nothing to show, so the activity closes at once.
            null -> finish()
        }
    }

    private fun setupToolbar() {
        binding.portfoliosToolbar.apply {
            setSupportActionBar(this)
            // Routes the up arrow through the dispatcher so it runs the same callback as the
            // system back button.
            setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            navigationContentDescription = getString(R.string.core_button_back_acc)
        }

        // Registered before showInitialFragment commits, so the first entry's name also reaches
        // the title.
        supportFragmentManager.addOnBackStackChangedListener {
            updateTitle()
        }
        // A restored stack is already in place when the listener is added, so no change event
        // reports it and the title is set here instead.
        if (supportFragmentManager.fragments.size > 0) {
            updateTitle()
        }
    }

    private fun updateTitle() {
        with(supportFragmentManager) {
            // Picks the top entry: with two entries the count is 2 and the index is 1, the most
            // recently added screen.
            val index =
                (backStackEntryCount - 1).coerceAtLeast(0)
            // With no entry left (the whole stack popped) no entry names a title.
            if (backStackEntryCount == 0) return
            title = getBackStackEntryAt(index).name
        }
    }
}
