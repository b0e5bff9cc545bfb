package app.sustainability

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.priletia.core.resources.R
import com.priletia.feature.sustainability.fragment.info.SustainabilityInfoArgs
import com.priletia.feature.sustainability.model.ESG
import sustainability.composables.SectionError
import sustainability.composables.SkeletonLoading
import component.text.Text
import sustainability2.SustainabilityBanner
import sustainability2.SustainabilityType
import formatting.getTextSeparator
import placeholder.NoDataView
import theme.AppTheme
import app.emerald.theme.SpacingTokens
import app.sustainability.utility.YearProvider
import widgets.Co2Card
import app.sustainability.composables.ContactBanner
import widgets.EsgCard
import app.sustainability.composables.InfoFrame
import widgets.ParisAgreementCard
import widgets.SdgCard
import app.sustainability.composables.SustainabilityTile

@Composable
fun SustainabilityContent(
    uiState: SustainabilityViewState,
    onEvent: (SustainabilityAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = stringResource(R.string.sustainability_overview_title),
            modifier = Modifier.padding(
                start = SpacingTokens.space2,
                top = SpacingTokens.space4,
                end = SpacingTokens.space2,
                bottom = SpacingTokens.space2
            ),
            style = AppTheme.typography.headline,
        )

        // The date text resource is requested without format arguments
        val dateText = uiState.lastUpdatedDate?.let {
            stringResource(R.string.sustainability_overview_last_refresh_text) +
                getTextSeparator(LocalContext.current) +
                stringResource(R.string.sustainability_overview_last_refresh_date, *emptyArray<Any>())
        } ?: stringResource(R.string.sustainability_overview_last_refresh_text)

        InfoFrame(
            text = dateText,
            modifier = Modifier.padding(SpacingTokens.space1)
        )

        SustainabilityTiles(
            esgState = uiState.esgState,
            co2State = uiState.co2State,
            parisAgreementState = uiState.parisAgreementState,
            sdgState = uiState.sdgState,
            onEvent = onEvent
        )

        ContactBanner(
            sustainabilityBanner = SustainabilityBanner(
                title = stringResource(R.string.sustainability_banner_dpm_title),
                text = stringResource(R.string.sustainability_banner_dpm_text)
            )
        )

    }
}

@Composable
fun SustainabilityTiles(
    esgState: SustainabilityViewState.EsgState,
    co2State: SustainabilityViewState.Co2State,
    parisAgreementState: SustainabilityViewState.ParisAgreementState,
    sdgState: SustainabilityViewState.SdgState,
    onEvent: (SustainabilityAction) -> Unit
) {

    // ESG, the only tile that starts expanded
    SustainabilityTile(
        icon = com.priletia.feature.sustainability.R.drawable.sy_sustainability_esg,
        title = R.string.sustainability_info_tab_esg,
        content = { ESGSection(esgState, onEvent) },
        onShowDetailClick = {
            onEvent(SustainabilityEvent.InfoAction(SustainabilityInfoArgs(type = SustainabilityType.ESG)))
        },
        onExpandedChange = { onEvent(SustainabilityEvent.OpenCloseAction(SustainabilityType.ESG, it)) },
        expanded = true
    )

    Spacer(modifier = Modifier.height(SpacingTokens.space1))

    // CO2
    SustainabilityTile(
        icon = com.priletia.feature.sustainability.R.drawable.sy_sustainability_co2,
        title = R.string.sustainability_overview_carbonemission_title,
        content = { CO2Section(co2State, onEvent) },
        onShowDetailClick = {
            onEvent(SustainabilityEvent.InfoAction(SustainabilityInfoArgs(type = SustainabilityType.CO2)))
        },
        onExpandedChange = { onEvent(SustainabilityEvent.OpenCloseAction(SustainabilityType.CO2, it)) }
    )

    Spacer(modifier = Modifier.height(SpacingTokens.space1))

    // Paris Agreement
    SustainabilityTile(
        icon = com.priletia.feature.sustainability.R.drawable.sy_sustainability_paris,
        title = R.string.sustainability_overview_parisagreement_title,
        content = { ParisAgreementSection(parisAgreementState, onEvent) },
        onShowDetailClick = {
            onEvent(SustainabilityEvent.InfoAction(SustainabilityInfoArgs(type = SustainabilityType.PARIS)))
        },
        onExpandedChange = { onEvent(SustainabilityEvent.OpenCloseAction(SustainabilityType.PARIS, it)) }
    )

    Spacer(modifier = Modifier.height(SpacingTokens.space1))

    // SDG
    SustainabilityTile(
        icon = com.priletia.feature.sustainability.R.drawable.sy_sustainability_sdg,
        title = R.string.sustainability_overview_sdg_title,
        content = { SDGSection(sdgState, onEvent) },
        onShowDetailClick = {
            onEvent(SustainabilityEvent.InfoAction(SustainabilityInfoArgs(type = SustainabilityType.SDG)))
        },
        onExpandedChange = { onEvent(SustainabilityEvent.OpenCloseAction(SustainabilityType.SDG, it)) }
    )
}

// ESG

@Composable
fun ESGSection(
    esgState: SustainabilityViewState.EsgState,
    onEvent: (SustainabilityAction) -> Unit
) {

    when (esgState) {

        is SustainabilityViewState.EsgState.EsgStateLoaded ->
            EsgCard(
                esg = esgState.esg,
                onShowDocumentsClick = {
                    onEvent(
                        SustainabilityEvent.InfoAction(
                            SustainabilityInfoArgs(
                                type = SustainabilityType.ESG,
                                isCountrySelectable = true
                            )
                        )
                    )
                },
                onShowAllClick = { esg: ESG ->
                    onEvent(SustainabilityEvent.ShowAllEsgAction(esg))
                }
            )

        SustainabilityViewState.EsgState.EsgStateLoading ->
            SkeletonLoading()

        SustainabilityViewState.EsgState.EsgStateNoData ->
            NoDataView(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.generic_no_data_title),
                text = stringResource(R.string.sustainability_overview_empty_data)
            )

        SustainabilityViewState.EsgState.EsgStateError ->
            SectionError(
                errorText = stringResource(R.string.sustainability_error_get_sustainability_esg),
                onRetryClick = { onEvent(SustainabilityEvent.RetryAction(SustainabilityType.ESG)) },
                modifier = Modifier.padding(SpacingTokens.space2)
            )
    }
}

// CO2

@Composable
fun CO2Section(
    co2State: SustainabilityViewState.Co2State,
    onEvent: (SustainabilityAction) -> Unit,
) {

    when (co2State) {

        is SustainabilityViewState.Co2State.Co2StateLoaded -> Co2Card(
            co2Emissions = co2State.co2,
            onShowDocumentsClick = {
                onEvent(
                    SustainabilityEvent.InfoAction(
                        SustainabilityInfoArgs(
                            type = SustainabilityType.CO2,
                            isCountrySelectable = true
                        )
                    )
                )
            }
        )

        SustainabilityViewState.Co2State.Co2StateLoading -> SkeletonLoading()
        SustainabilityViewState.Co2State.Co2StateNoData -> NoDataView(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.generic_no_data_title),
            text = stringResource(R.string.sustainability_overview_empty_data),
        )

        SustainabilityViewState.Co2State.Co2StateError -> SectionError(
            errorText = stringResource(R.string.sustainability_error_get_carbon_emission),
            onRetryClick = { onEvent(SustainabilityEvent.RetryAction(SustainabilityType.CO2)) },
            modifier = Modifier.padding(SpacingTokens.space2)
        )
    }
}

// Paris Agreement

@Composable
fun ParisAgreementSection(
    parisState: SustainabilityViewState.ParisAgreementState,
    onEvent: (SustainabilityAction) -> Unit
) {

    when (parisState) {

        is SustainabilityViewState.ParisAgreementState.ParisAgreementStateLoaded ->
            ParisAgreementCard(
                parisAgreement = parisState.parisAgreement,
                currentYear = YearProvider.currentYear(),
                onShowDocumentsClick = {
                    onEvent(
                        SustainabilityEvent.InfoAction(
                            SustainabilityInfoArgs(
                                type = SustainabilityType.PARIS,
                                isCountrySelectable = true
                            )
                        )
                    )
                },
                onShowAllClick = { pa ->
                    onEvent(SustainabilityEvent.ShowAllParisAgreementAction(pa))
                }
            )

        SustainabilityViewState.ParisAgreementState.ParisAgreementStateLoading ->
            SkeletonLoading()

        SustainabilityViewState.ParisAgreementState.ParisAgreementStateNoData ->
            NoDataView(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.generic_no_data_title),
                text = stringResource(R.string.sustainability_overview_empty_data)
            )

        SustainabilityViewState.ParisAgreementState.ParisAgreementStateError ->
            SectionError(
                errorText = stringResource(R.string.sustainability_error_get_paris),
                onRetryClick = { onEvent(SustainabilityEvent.RetryAction(SustainabilityType.PARIS)) },
                modifier = Modifier.padding(SpacingTokens.space2)
            )
    }
}

// SDG

@Composable
fun SDGSection(
    sdgState: SustainabilityViewState.SdgState,
    onEvent: (SustainabilityAction) -> Unit
) {

    when (sdgState) {

        is SustainabilityViewState.SdgState.SdgStateLoaded ->
            SdgCard(
                sdg = sdgState.sdg,
                onShowDocumentsClick = {
                    onEvent(
                        SustainabilityEvent.InfoAction(
                            SustainabilityInfoArgs(
                                type = SustainabilityType.SDG,
                                isCountrySelectable = true
                            )
                        )
                    )
                },
                onShowAllClick = { sdg ->
                    onEvent(SustainabilityEvent.ShowAllSdgAction(sdg))
                }
            )

        SustainabilityViewState.SdgState.SdgStateLoading ->
            SkeletonLoading()

        SustainabilityViewState.SdgState.SdgStateNoData ->
            NoDataView(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.generic_no_data_title),
                text = stringResource(R.string.sustainability_overview_empty_data)
            )

        SustainabilityViewState.SdgState.SdgStateError ->
            SectionError(
                errorText = stringResource(R.string.sustainability_error_get_sustainability_sdg),
                onRetryClick = { onEvent(SustainabilityEvent.RetryAction(SustainabilityType.SDG)) },
                modifier = Modifier.padding(
                    vertical = SpacingTokens.space2,
                    horizontal = SpacingTokens.space1
                )
            )
    }
}
