/*
 * Declares one navigation destination, which opens sustainability info with its arguments.
 */
package app.sustainability.parisagreement

import com.priletia.feature.sustainability.fragment.info.SustainabilityInfoArgs

sealed interface SustainabilityNavigation {
    data class Info(val infoArgs: SustainabilityInfoArgs) : SustainabilityNavigation
}
