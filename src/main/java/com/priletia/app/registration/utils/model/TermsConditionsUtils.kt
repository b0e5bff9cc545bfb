/*
 * Defines preference keys and navigation constants for pricing conditions. It also copies three
 * flags from a pricing-conditions UI model into private preferences under those keys, where other
 * code can read them back by the same names.
 */
package com.priletia.app.registration.utils.model

import android.content.Context
import com.priletia.app.R
import app.navigation.NavigationRootItem
import storage.prefs.PrivatePreferences
import app.pricing.PricingConditionsUiModel
import androidx.annotation.Keep as a_2

const val KEY_SHOW_PRICING_CONDITIONS = "key_show_pricing_conditions"
const val KEY_GTC_DEADLINE_PASSED = "key_gtc_deadline_passed"
const val KEY_USER_ACCOUNT_HOLDER = "key_user_account_holder"
const val KEY_NAVIGATION_FROM_LHM = "key_navigation_from_lhm"

/**
 * Navigation menu entry for terms and conditions, with visibility set to true and tracking id
 * terms_conditions.
 */
private val termsConditionsMenuItem = NavigationRootItem(
    id = R.id.lhm_root_terms_conditions,
    titleRes = com.priletia.core.resources.R.string.pricing_conditions_result_title,
    icon = com.priletia.core.resources.R.drawable.ic_terms_conditions,
    trackingId = "terms_conditions",
    isVisible = true
)
const val TERMS_CONDITIONS_MENU_POSITION = 6

/**
 * a_2 is androidx Keep imported under an alias, so code shrinking keeps this function.
 */
@a_2
fun savePricingConditions(pricingConditionsUIModel: PricingConditionsUiModel, context: Context) {
    // Writes three independent booleans: showDialog, effectiveDatePassed and isAccountHolder go to
    // the show, deadline and account-holder keys in that order. Nothing is cleared first, so every
    // call overwrites all three values.
    PrivatePreferences.putBoolean(
        KEY_SHOW_PRICING_CONDITIONS,
        pricingConditionsUIModel.showDialog,
        context
    )
    PrivatePreferences.putBoolean(
        KEY_GTC_DEADLINE_PASSED,
        pricingConditionsUIModel.effectiveDatePassed,
        context
    )
    PrivatePreferences.putBoolean(
        KEY_USER_ACCOUNT_HOLDER,
        pricingConditionsUIModel.isAccountHolder,
        context
    )
}
