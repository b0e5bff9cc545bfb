/*
 * User actions on the sustainability screen. Each carries what its handler needs: the section type
 * to open, close or reload, the info screen's arguments, or the SDG, ESG or Paris Agreement data
 * whose full list is shown.
 */
package app.sustainability

import com.priletia.feature.sustainability.fragment.info.SustainabilityInfoArgs
import com.priletia.feature.sustainability.model.ESG
import com.priletia.feature.sustainability.model.ParisAgreement
import com.priletia.feature.sustainability.model.SDG
import sustainability2.SustainabilityType

sealed interface SustainabilityEvent {
    /**
     * open is true for opening the section of that type and false for closing it.
     */
    data class OpenCloseAction(val type: SustainabilityType, val open: Boolean) : SustainabilityEvent
    data class InfoAction(val infoArgs: SustainabilityInfoArgs) : SustainabilityEvent
    data class ShowAllSdgAction(val sdg: SDG) : SustainabilityEvent
    data class ShowAllEsgAction(val esg: ESG) : SustainabilityEvent
    data class ShowAllParisAgreementAction(val parisAgreement: ParisAgreement) : SustainabilityEvent
    data class RetryAction(val type: SustainabilityType) : SustainabilityEvent
}
