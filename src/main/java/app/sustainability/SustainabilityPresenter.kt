/*
 * Builds the sustainability screen's view state from four separately loaded sections (ESG, CO2,
 * Paris agreement and SDG) for the current portfolio. The top-level presenter collects the
 * portfolio id and service type, keeps one retry counter per section and starts a collector that
 * bumps those counters on retry events. Each section loader keys a launched load on the portfolio
 * id and its counter, so a change to either one clears the old value, shows loading and fetches
 * again. createState maps the section results to states and picks a last-updated date. With no
 * portfolio id, every section reports an error.
 */
package app.sustainability

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.channels.ActionFlow
import app.investments.portfolio.ServiceType
import app.sustainability.SustainabilityViewState.Co2State
import app.sustainability.SustainabilityViewState.EsgState
import app.sustainability.SustainabilityViewState.ParisAgreementState
import app.sustainability.SustainabilityViewState.SdgState
import com.priletia.feature.sustainability.model.ESG
import com.priletia.feature.sustainability.model.ParisAgreement
import com.priletia.feature.sustainability.model.SDG
import com.priletia.feature.sustainability.model.isIncomplete
import kotlinx.coroutines.flow.Flow
import portfolios.PortfoliosActivityRepository
import sustainability.repository.SustainabilityRepository
import sustainability2.CO2
import sustainability2.isEsgDataMissing
import sustainability2.isParisAgreementEmpty
import sustainability2.isRelativeEmissionMissing

@Composable
public fun sustainabilityPresenter(
  events: Flow<SustainabilityEvent>,
  action: ActionFlow<SustainabilityAction>,
  sustainabilityRepository: SustainabilityRepository,
  portfoliosActivityRepository: PortfoliosActivityRepository,
): SustainabilityViewState {
  val portfolioId: String? by portfoliosActivityRepository.portfolioIdFlow().collectAsState()

  val portfolioServiceType: ServiceType? by portfoliosActivityRepository.serviceTypeFlow().collectAsState()

  val lastUpdatedDate: String? by remember { mutableStateOf<String?>(null) }

  val retryLoadESG = remember { mutableIntStateOf(0) }

  val retryLoadCO2 = remember { mutableIntStateOf(0) }

  val retryLoadParisAgreement = remember { mutableIntStateOf(0) }

  val retryLoadSDG = remember { mutableIntStateOf(0) }

  // Keyed on Unit, so one collector runs for the whole time the presenter is in composition. It
  // writes to the same remembered counter objects that are read below, and those writes trigger
  // recomposition.
  LaunchedEffect(Unit) {
    events.collect(SustainabilityEventCollector(action, retryLoadESG, retryLoadCO2,
        retryLoadParisAgreement, retryLoadSDG))
  }


  // createState is called only inside this branch. When the id turns null, its remembered section
  // data leaves composition and is rebuilt from scratch for the next id.
  return portfolioId?.let {
    createState(it,
      sustainabilityRepository,
      portfolioServiceType,
      RetryLoad(
        retryLoadESG = retryLoadESG.intValue,
        retryLoadCO2 = retryLoadCO2.intValue,
        retryLoadParisAgreement = retryLoadParisAgreement.intValue,
        retryLoadSDG = retryLoadSDG.intValue))
  } ?: emptyState(lastUpdatedDate, portfolioServiceType)
}

@Composable
fun createState(
  portfolioId: String,
  sustainabilityRepository: SustainabilityRepository,
  portfolioServiceType: ServiceType?,
  retryLoadState: RetryLoad,
): SustainabilityViewState {
  val esgState =
      getESG(portfolioId, retryLoadState.retryLoadESG, sustainabilityRepository)
  val co2State =
      getCO2(portfolioId, retryLoadState.retryLoadCO2, sustainabilityRepository)
  val parisAgreementState =
      getParisAgreement(portfolioId, retryLoadState.retryLoadParisAgreement,
          sustainabilityRepository)
  val sdgState =
      getSDG(portfolioId, retryLoadState.retryLoadSDG, sustainabilityRepository)

  // Taken from the first section that has finished loading
  val lastUpdatedDate = when {
    // Checked in fixed order ESG, CO2, Paris, SDG, so if ESG and SDG are both loaded, the ESG date
    // is used whichever finished first. Sections in the loading, error or no-data state never
    // supply a date.
    esgState is EsgState.EsgStateLoaded -> {
      esgState.esg.formattedHoldDate
    }
    co2State is Co2State.Co2StateLoaded -> {
      co2State.co2.formattedHoldDate
    }
    parisAgreementState is ParisAgreementState.ParisAgreementStateLoaded -> {
      parisAgreementState.parisAgreement.formattedHoldDate
    }
    sdgState is SdgState.SdgStateLoaded -> {
      sdgState.sdg.getFormattedHoldDate()
    }
    else -> {
      null
    }
  }

  return SustainabilityViewState(
    esgState = esgState,
    co2State = co2State,
    parisAgreementState = parisAgreementState,
    sdgState = sdgState,
    lastUpdatedDate = lastUpdatedDate,
    portfolioServiceType = portfolioServiceType,
  )
}

@Composable
fun getESG(
  portfolioId: String,
  retryLoadCO2: Int,
  sustainabilityRepository: SustainabilityRepository,
): EsgState {
  var isLoadingError by remember { mutableStateOf(false) }
  var esg by remember { mutableStateOf<ESG?>(null) }

  // The load restarts whenever the portfolio id or the retry counter passed in changes, for
  // example when the counter goes from 0 to 1.
  LaunchedEffect(portfolioId, retryLoadCO2) {
    runCatching {
      // Resetting both fields first makes the when below report loading, not the previous error or
      // data, while the new request runs.
      isLoadingError = false
      esg = null
      // A null valueOrNull throws here, so an empty repository result is handled like an exception
      // and ends in the error state.
      requireNotNull(sustainabilityRepository.loadESG(portfolioId).valueOrNull)
    }.onFailure {
      isLoadingError = true
    }.onSuccess {
      esg = it
    }
  }

  // Error outranks loading, which outranks the data checks. requireNotNull is needed because the
  // delegated state cannot be smart-cast, and esg is non-null once the second branch fails.
  return when {
    isLoadingError -> EsgState.EsgStateError
    esg == null -> EsgState.EsgStateLoading
    requireNotNull(esg).isEsgDataMissing() -> EsgState.EsgStateNoData
    else -> EsgState.EsgStateLoaded(requireNotNull(esg))
  }
}

@Composable
fun getCO2(
  portfolioId: String,
  retryLoadESG: Int,
  sustainabilityRepository: SustainabilityRepository,
): Co2State {
  var isLoadingError by remember { mutableStateOf(false) }
  var co2 by remember { mutableStateOf<CO2?>(null) }

  // Same pattern as getESG: keyed on the id and the counter passed in, cleared before loading,
  // with a null result treated as a failure.
  LaunchedEffect(portfolioId, retryLoadESG) {
    runCatching {
      isLoadingError = false
      co2 = null
      requireNotNull(sustainabilityRepository.loadCO2(portfolioId).valueOrNull)
    }.onFailure {
      isLoadingError = true
    }.onSuccess {
      co2 = it
    }
  }

  return when {
    isLoadingError -> Co2State.Co2StateError
    co2 == null -> Co2State.Co2StateLoading
    // CO2 data with a missing relative emission counts as no data rather than loaded.
    requireNotNull(co2).isRelativeEmissionMissing() -> Co2State.Co2StateNoData
    else -> Co2State.Co2StateLoaded(requireNotNull(co2))
  }
}

@Composable
fun getParisAgreement(
  portfolioId: String,
  retryLoadParisAgreement: Int,
  sustainabilityRepository: SustainabilityRepository,
): ParisAgreementState {
  var isLoadingError by remember { mutableStateOf(false) }
  var parisAgreement by remember { mutableStateOf<ParisAgreement?>(null) }

  LaunchedEffect(portfolioId, retryLoadParisAgreement) {
    runCatching {
      isLoadingError = false
      parisAgreement = null
      requireNotNull(sustainabilityRepository.loadParisAgreement(portfolioId).valueOrNull)
    }.onFailure {
      isLoadingError = true
    }.onSuccess {
      parisAgreement = it
    }
  }

  return when {
    isLoadingError -> ParisAgreementState.ParisAgreementStateError
    parisAgreement == null -> ParisAgreementState.ParisAgreementStateLoading
    // An empty Paris agreement result shows the no-data state, so it also gives no last-updated
    // date.
    requireNotNull(parisAgreement).isParisAgreementEmpty() -> ParisAgreementState.ParisAgreementStateNoData
    else -> ParisAgreementState.ParisAgreementStateLoaded(requireNotNull(parisAgreement))
  }
}

@Composable
fun getSDG(
  portfolioId: String,
  retryLoadSDG: Int,
  sustainabilityRepository: SustainabilityRepository,
): SdgState {
  var isLoadingError by remember { mutableStateOf(false) }
  var sdg by remember { mutableStateOf<SDG?>(null) }

  LaunchedEffect(portfolioId, retryLoadSDG) {
    runCatching {
      isLoadingError = false
      sdg = null
      requireNotNull(sustainabilityRepository.loadSDG(portfolioId).valueOrNull)
    }.onFailure {
      isLoadingError = true
    }.onSuccess {
      sdg = it
    }
  }

  return when {
    isLoadingError -> SdgState.SdgStateError
    sdg == null -> SdgState.SdgStateLoading
    // Incomplete SDG data is shown as no data instead of as loaded.
    requireNotNull(sdg).isIncomplete() -> SdgState.SdgStateNoData
    else -> SdgState.SdgStateLoaded(requireNotNull(sdg))
  }
}

// State used while no portfolio is selected
fun emptyState(
  lastUpdatedDate: String?,
  portfolioServiceType: ServiceType?,
): SustainabilityViewState {
  // Every section is reported as an error rather than loading, since without an id no load is
  // started.
  return SustainabilityViewState(
    esgState = EsgState.EsgStateError,
    co2State =Co2State.Co2StateError,
    parisAgreementState = ParisAgreementState.ParisAgreementStateError,
    sdgState = SdgState.SdgStateError,
    lastUpdatedDate = lastUpdatedDate,
    portfolioServiceType = portfolioServiceType)
}
