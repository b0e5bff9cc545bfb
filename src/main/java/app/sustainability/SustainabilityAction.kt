package app.sustainability

import com.priletia.feature.sustainability.fragment.info.SustainabilityInfoArgs
import com.priletia.feature.sustainability.model.ESG
import com.priletia.feature.sustainability.model.ParisAgreement
import com.priletia.feature.sustainability.model.SDG
import sustainability2.SustainabilityType

/**
 * Events raised by the screen content. The variants that carry a SustainabilityType apply to that
 * one tile.
 */
sealed interface SustainabilityAction {
    data class OpenCloseTile(val type: SustainabilityType, val open: Boolean) : SustainabilityAction
    data class Info(val infoArgs: SustainabilityInfoArgs) : SustainabilityAction
    data class ShowAllSDG(val sdg: SDG) : SustainabilityAction
    data class ShowAllESG(val esg: ESG) : SustainabilityAction
    data class ShowAllParisAgreement(val parisAgreement: ParisAgreement) : SustainabilityAction
    /**
     * Carries the SustainabilityType of the tile to retry.
     */
    data class Retry(val type: SustainabilityType) : SustainabilityAction
}
