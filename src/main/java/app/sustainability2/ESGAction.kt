/*
 * One-shot actions for the screen; currently only navigation to info.
 */
package app.sustainability2

import com.priletia.feature.sustainability.fragment.info.SustainabilityInfoArgs

sealed interface ESGAction {
    data class GoToInfo(val infoArgs: SustainabilityInfoArgs) : ESGAction
}
