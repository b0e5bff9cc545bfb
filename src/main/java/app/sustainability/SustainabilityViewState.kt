package app.sustainability

import app.investments.portfolio.ServiceType
import com.priletia.feature.sustainability.model.ESG
import com.priletia.feature.sustainability.model.ParisAgreement
import com.priletia.feature.sustainability.model.SDG
import sustainability2.CO2

/**
 * View state for the Sustainability screen
 *
 * @property esgState State for ESG data.
 * @property co2State State for CO2 data.
 * @property parisAgreementState State for Paris Agreement data.
 * @property sdgState State for SDG data.
 * @property lastUpdatedDate The date of the last update for the available sustainability data.
 */
data class SustainabilityViewState(
    val esgState: EsgState,
    val co2State: Co2State,
    val parisAgreementState: ParisAgreementState,
    val sdgState: SdgState,
    val lastUpdatedDate: String?,
    val portfolioServiceType: ServiceType?,
) {
    /**
     * State for ESG data
     */
    sealed interface EsgState {
        /**
         * Each section holds its own Loading, Loaded, NoData or Error state, so one section can
         * fail or be empty while the others still render.
         */
        data class EsgStateLoaded(val esg: ESG) : EsgState
        data object EsgStateNoData : EsgState
        data object EsgStateLoading : EsgState
        data object EsgStateError : EsgState
    }

    /**
     * State for CO2 data
     */
    sealed interface Co2State {
        /**
         * Each section has the same four-case shape. Because the interfaces are sealed, a `when`
         * over any of them must handle every case or use an `else` branch.
         */
        data class Co2StateLoaded(val co2: CO2) : Co2State
        data object Co2StateNoData : Co2State
        data object Co2StateLoading : Co2State
        data object Co2StateError : Co2State
    }

    /**
     * State for Paris Agreement data
     */
    sealed interface ParisAgreementState {
        data class ParisAgreementStateLoaded(val parisAgreement: ParisAgreement) : ParisAgreementState
        data object ParisAgreementStateNoData : ParisAgreementState
        data object ParisAgreementStateLoading : ParisAgreementState
        data object ParisAgreementStateError : ParisAgreementState
    }

    /**
     * State for SDG data
     */
    sealed interface SdgState {
        data class SdgStateLoaded(val sdg: SDG) : SdgState
        data object SdgStateNoData : SdgState
        data object SdgStateLoading : SdgState
        data object SdgStateError : SdgState
    }
}
