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
        data class Loaded(val esg: ESG) : EsgState
        data object NoData : EsgState
        data object Loading : EsgState
        data object Error : EsgState
    }

    /**
     * State for CO2 data
     */
    sealed interface Co2State {
        /**
         * Each section has the same four-case shape. Because the interfaces are sealed, a `when`
         * over any of them must handle every case or use an `else` branch.
         */
        data class Loaded(val co2: CO2) : Co2State
        data object NoData : Co2State
        data object Loading : Co2State
        data object Error : Co2State
    }

    /**
     * State for Paris Agreement data
     */
    sealed interface ParisAgreementState {
        data class Loaded(val parisAgreement: ParisAgreement) : ParisAgreementState
        data object NoData : ParisAgreementState
        data object Loading : ParisAgreementState
        data object Error : ParisAgreementState
    }

    /**
     * State for SDG data
     */
    sealed interface SdgState {
        data class Loaded(val sdg: SDG) : SdgState
        data object NoData : SdgState
        data object Loading : SdgState
        data object Error : SdgState
    }
}
