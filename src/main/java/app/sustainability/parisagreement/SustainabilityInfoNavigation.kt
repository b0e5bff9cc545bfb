/*
 * Declares a single navigation event that carries arguments for the sustainability info screen.
 */
package app.sustainability.parisagreement

import com.priletia.feature.sustainability.fragment.info.SustainabilityInfoArgs

sealed interface SustainabilityInfoNavigation {
    data class GoToInfo(val infoArgs: SustainabilityInfoArgs) : SustainabilityInfoNavigation
}
