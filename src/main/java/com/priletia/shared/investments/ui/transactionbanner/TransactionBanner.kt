/*
 * Shows a banner with an app link and a phone link whose content depends on the country from
 * FeatureFlags and on the portfolio's service type. configure picks, for each case, which link to
 * show, hide or turn into an advisor note. Each show or hide step sets one link's click listener
 * and its visibility together with its divider. Every visibility change then recomputes whether
 * the phone container is visible, so the container ends up matching the last such call. Clicks go
 * to the companion helpers, which track the click with Analytics before opening the app or
 * dialling.
 */
package com.priletia.shared.investments.ui.transactionbanner

import config.Country as Country2
import config.FeatureFlags
import app.investments.binding.BasePhoneBannerBinding
import app.investments.portfolio.PortfolioPageType
import app.investments.portfolio.ServiceType
import app.ui.focus.canDial
import app.ui.focus.dialNumber
import app.ui.focus.openApp
import app.ui.withEmeraldTheme
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.priletia.core.resources.ResourceIds
import analytics.Analytics

class TransactionBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated children are added straight into this LinearLayout.
     */
    private val binding = BasePhoneBannerBinding.inflate(
        LayoutInflater.from(context).withEmeraldTheme(), this, true
    )

    /**
     * Each branch sets both links, so calling this again replaces earlier listeners and
     * visibility. Example: France with EXECUTION_ONLY_SERVICE_TYPE shows the app link and the
     * dialable phone link, while Belgium with the same type shows only the phone link. A null
     * serviceType falls to else and hides both.
     */
    fun configure(portfolioPageType: PortfolioPageType, serviceType: ServiceType?) {
        when (FeatureFlags.getCountry()) {
            Country2.GERMANY -> {
                hideAppLink()
                hidePhoneLink()
            }

            Country2.FRANCE -> {
                when (serviceType) {
                    ServiceType.ADVISORY_SERVICE_TYPE -> {
                        showAppLink(portfolioPageType)
                        // The advisor case reuses phoneLink for an advisor title that has no click
                        // action.
                        showAdvisorLink()
                    }

                    ServiceType.EXECUTION_ONLY_SERVICE_TYPE -> {
                        showAppLink(portfolioPageType)
                        showPhoneLink(portfolioPageType)
                    }

                    else -> {
                        hideAppLink()
                        hidePhoneLink()
                    }
                }
            }

            Country2.BELGIUM -> {
                when (serviceType) {
                    ServiceType.ADVISORY_SERVICE_TYPE -> {
                        hideAppLink()
                        showAdvisorLink()
                    }

                    ServiceType.EXECUTION_ONLY_SERVICE_TYPE -> {
                        hideAppLink()
                        showPhoneLink(portfolioPageType)
                    }

                    else -> {
                        hideAppLink()
                        hidePhoneLink()
                    }
                }
            }
        }
    }

    private fun hideAppLink() {
        // Removes any handler set by an earlier configure call before the link and its divider are
        // hidden.
        binding.appLink.setOnClickListener(null)
        setAppLinkVisible(false)
    }

    private fun hidePhoneLink() {
        binding.phoneLink.setOnClickListener(null)
        setPhoneLinkVisible(false)
    }

    private fun showAppLink(portfolioPageType: PortfolioPageType) {
        // Inside the lambda, this is the TransactionBanner, which the companion helper needs for
        // its context.
        binding.appLink.setOnClickListener { openAppLink(portfolioPageType, this, it) }
        setAppLinkVisible(true)
    }

    private fun showPhoneLink(portfolioPageType: PortfolioPageType) {
        binding.phoneLink.setOnClickListener { callPhoneNumber(this, portfolioPageType, it) }
        // The phone number resource is formatted into the title, so the shown number and the
        // dialled number come from the same string.
        binding.phoneLink.title =
            context.getString(
                ResourceIds.string.investment_transaction_banner_phone,
                context.getString(ResourceIds.string.investment_transaction_banner_phone_number)
            )
        // Adds a labelled click action, so accessibility services announce a call rather than a
        // plain click.
        binding.phoneLink.setAccessibilityDelegate(object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(
                    AccessibilityNodeInfo.AccessibilityAction(
                        AccessibilityNodeInfo.ACTION_CLICK,
                        context.getString(ResourceIds.string.galbeVex_transactionBanner_call_acc)
                    )
                )
            }
        })
        setPhoneLinkVisible(true)
    }

    private fun showAdvisorLink() {
        // Drops the dialling listener and call label that an earlier showPhoneLink may have set.
        binding.phoneLink.setOnClickListener(null)
        binding.phoneLink.setAccessibilityDelegate(null)
        binding.phoneLink.title =
            context.getString(ResourceIds.string.investment_transaction_banner_advisor)
        setPhoneLinkVisible(true)
    }

    private fun setAppLinkVisible(visible: Boolean) {
        binding.appLink.isVisible = visible
        binding.appDivider.isVisible = visible
        // Runs after both flags change, so the container reads the current values.
        updateNewTransactionVisibility()
    }

    /**
     * Example: with the app link hidden and the phone divider visible, the container is still
     * shown. Because hideAppLink runs before hidePhoneLink, the first call may compute the
     * container from the old phone state, and the second call settles it.
     */
    private fun updateNewTransactionVisibility() {
        // The layout is shown while the app link or the phone divider is visible
        binding.phoneContainer.isVisible =
            binding.appLink.isVisible || binding.phoneDivider.isVisible
    }

    private fun setPhoneLinkVisible(visible: Boolean) {
        binding.phoneLink.isVisible = visible
        binding.phoneDivider.isVisible = visible
        updateNewTransactionVisibility()
    }

    companion object {

        private fun openAppLink(
            portfolioPageType: PortfolioPageType,
            transactionBanner: TransactionBanner,
            view: View
        ) {
            Analytics.trackAppLinkClick(portfolioPageType)
            // The app id comes from a string resource; portfolioPageType only feeds analytics.
            val appId =
                transactionBanner.context.getString(ResourceIds.string.investment_transaction_banner_app_id)
            transactionBanner.context.openApp(appId)
        }

        private fun callPhoneNumber(
            transactionBanner: TransactionBanner,
            portfolioPageType: PortfolioPageType,
            view: View
        ) {
            // Returns before tracking, so a device that cannot dial records no click.
            if (!transactionBanner.context.canDial()) return

            Analytics.trackPhoneLinkClick(portfolioPageType)
            val phoneNumber =
                transactionBanner.context.getString(ResourceIds.string.investment_transaction_banner_phone_number)
            transactionBanner.context.dialNumber(phoneNumber)
        }
    }
}
