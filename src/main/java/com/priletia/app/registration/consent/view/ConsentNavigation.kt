/*
 * Builds argument-free navigation directions from fixed action IDs for the user consent screen;
 * callers pass them to a NavController to open pricing conditions or the introduction.
 */
package com.priletia.app.registration.consent.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletia.app.R

class ConsentNavigation {
    companion object NavigationActions {

        fun toPricingConditions(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_userConsentFragment_to_pricingConditionsFragment)
        }

        fun toIntroduction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_userConsent_to_introductionFragment)
        }
    }
}
