/*
 * Navigation actions the sustainability view model emits. Each carries the argument that the
 * screen passes to its matching navigation callback.
 */
package app.sustainability

import com.priletia.feature.sustainability.fragment.info.SustainabilityInfoArgs
import com.priletia.feature.sustainability.model.ESG
import com.priletia.feature.sustainability.model.ParisAgreement
import com.priletia.feature.sustainability.model.SDG

/**
 * Because this is sealed, the screen's when over actions needs no else branch and fails to compile
 * until a new case is handled.
 */
sealed interface SustainabilityAction {
    data class GoToInfo(val infoArgs: SustainabilityInfoArgs) : SustainabilityAction
    data class GoToShowAllEsg(val esg: ESG) : SustainabilityAction
    data class GoToShowAllParisAgreement(val parisAgreement: ParisAgreement) : SustainabilityAction
    data class GoToShowAllSdg(val sdg: SDG) : SustainabilityAction
}
