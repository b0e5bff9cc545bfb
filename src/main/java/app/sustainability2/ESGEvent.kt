/*
 * Screen inputs for the presenter; currently only the info click.
 */
package app.sustainability2

import com.priletia.feature.sustainability.fragment.info.SustainabilityInfoArgs

sealed interface ESGEvent {
    data class Info(val infoArgs: SustainabilityInfoArgs) : ESGEvent
}
