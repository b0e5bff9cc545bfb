/*
 * Builds argument-free navigation directions away from the Emerald login PIN screen: each
 * companion factory wraps one navigation action id from the app resources in an
 * ActionOnlyNavDirections for a NavController.
 */
package com.priletia.app.login.emerald.loginpin.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletia.app.R as AppResources

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class EmeraldLoginPinFragmentDirections private constructor() {
    companion object {
        fun actionToScannerFragment(): NavDirections {
            return ActionOnlyNavDirections(AppResources.id.action_emeraldLoginPinFragment_to_scannerFragment)
        }

        fun actionToChangeUserFragment(): NavDirections {
            return ActionOnlyNavDirections(AppResources.id.action_emeraldLoginPinFragment_to_changeUserFragment)
        }

        fun actionToUserConsentFragment(): NavDirections {
            return ActionOnlyNavDirections(AppResources.id.action_emeraldLoginPinFragment_to_userConsentFragment)
        }
    }
}
