/*
 * Builds the sustainability overview screen in Compose from one SustainabilityViewState: a
 * headline, a last-refresh frame, four tiles and a contact banner, stacked top to bottom in a
 * single column. SustainabilityContent passes the four per-section states to SustainabilityTiles,
 * which puts each one in a tile whose body is the matching section composable. Each section picks
 * what to draw from its own state (loaded, loading, no data or error), so one section can show
 * data while another shows an error. No click is handled here: every info, open/close, show-all or
 * retry action becomes a SustainabilityEvent and goes up through the single onEvent callback.
 */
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
import app.ui.focus.getTextSeparator
import app.ui.widgets.EmeraldNoData as NoDataView
import theme.AppTheme
import app.emerald.theme.SpacingTokens
import app.sustainability.utility.YearProvider
import app.sustainability.composables.CO2Section as Co2Card
import app.sustainability.composables.ContactBanner
import app.sustainability.composables.ESGSection as EsgCard
import app.sustainability.composables.InfoFrame
import app.sustainability.composables.ParisAgreementSection as ParisAgreementCard
import app.sustainability.composables.SDGSection as SdgCard
import app.sustainability.composables.SustainabilityTile

/**
 * Stateless screen body that only reads uiState, so it redraws whatever state the caller passes
 * in. The caller's modifier goes on the outer column only, and every child gets its own fresh
 * Modifier.
 */
@Composable
fun SustainabilityContent(
    uiState: SustainabilityViewState,
    onEvent: (SustainabilityEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Screen headline, padded on all sides, with a larger top gap so it sits apart from the
        // top edge.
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

        // The last updated date fills the date text, after the label and the separator
        val dateText = uiState.lastUpdatedDate?.let {
            // When lastUpdatedDate is non-null the text is label + separator + formatted date.
            // When it is null the elvis branch shows the bare label with no separator, so the
            // frame never shows a dangling separator. LocalContext is read here because
            // getTextSeparator is an extension on Context.
            stringResource(R.string.sustainability_overview_last_refresh_text) +
                LocalContext.current.getTextSeparator() +
                stringResource(R.string.sustainability_overview_last_refresh_date, it)
        } ?: stringResource(R.string.sustainability_overview_last_refresh_text)

        // Shows the refresh text built above in a frame with a small uniform padding.
        InfoFrame(
            text = dateText,
            modifier = Modifier.padding(SpacingTokens.space1)
        )

        // Each section gets only its own slice of the state plus the shared onEvent, so a change
        // in one slice does not change the arguments of the other sections.
        SustainabilityTiles(
            esgState = uiState.esgState,
            co2State = uiState.co2State,
            parisAgreementState = uiState.parisAgreementState,
            sdgState = uiState.sdgState,
            onEvent = onEvent
        )

        // Fixed banner built from two string resources and with no callback here, so it sends no
        // event through onEvent.
        ContactBanner(
            banner = SustainabilityBanner(
                title = stringResource(R.string.sustainability_banner_dpm_title),
                description = stringResource(R.string.sustainability_banner_dpm_text)
            )
        )

    }
}

/**
 * Lays out the four tiles in a fixed order (ESG, CO2, Paris, SDG) with equal spacers between them.
 * Each tile's info button sends InfoAction for its type without scrollToType. Each tile's
 * open/close click forwards the tile's callback argument together with the type, so the receiver
 * knows which tile changed.
 */
@Composable
fun SustainabilityTiles(
    esgState: SustainabilityViewState.EsgState,
    co2State: SustainabilityViewState.Co2State,
    parisAgreementState: SustainabilityViewState.ParisAgreementState,
    sdgState: SustainabilityViewState.SdgState,
    onEvent: (SustainabilityEvent) -> Unit
) {

    // ESG, the only tile that starts expanded
    SustainabilityTile(
        iconRes = com.priletia.feature.sustainability.R.drawable.sy_sustainability_esg,
        titleRes = R.string.sustainability_info_tab_esg,
        content = { ESGSection(esgState, onEvent) },
        onInfoClick = {
            onEvent(SustainabilityEvent.InfoAction(SustainabilityInfoArgs(type = SustainabilityType.ESG)))
        },
        onTileClick = { onEvent(SustainabilityEvent.OpenCloseAction(SustainabilityType.ESG, it)) },
        expanded = true
    )

    // Only three spacers are used, between tiles and not after the last one, so the banner in the
    // parent column follows the SDG tile directly.
    Spacer(modifier = Modifier.height(SpacingTokens.space1))

    // CO2
    SustainabilityTile(
        iconRes = com.priletia.feature.sustainability.R.drawable.sy_sustainability_co2,
        titleRes = R.string.sustainability_overview_carbonemission_title,
        content = { CO2Section(co2State, onEvent) },
        onInfoClick = {
            onEvent(SustainabilityEvent.InfoAction(SustainabilityInfoArgs(type = SustainabilityType.CO2)))
        },
        onTileClick = { onEvent(SustainabilityEvent.OpenCloseAction(SustainabilityType.CO2, it)) }
    )

    Spacer(modifier = Modifier.height(SpacingTokens.space1))

    // Paris Agreement
    SustainabilityTile(
        iconRes = com.priletia.feature.sustainability.R.drawable.sy_sustainability_paris,
        titleRes = R.string.sustainability_overview_parisagreement_title,
        content = { ParisAgreementSection(parisAgreementState, onEvent) },
        onInfoClick = {
            onEvent(SustainabilityEvent.InfoAction(SustainabilityInfoArgs(type = SustainabilityType.PARIS)))
        },
        onTileClick = { onEvent(SustainabilityEvent.OpenCloseAction(SustainabilityType.PARIS, it)) }
    )

    Spacer(modifier = Modifier.height(SpacingTokens.space1))

    // SDG
    SustainabilityTile(
        iconRes = com.priletia.feature.sustainability.R.drawable.sy_sustainability_sdg,
        titleRes = R.string.sustainability_overview_sdg_title,
        content = { SDGSection(sdgState, onEvent) },
        onInfoClick = {
            onEvent(SustainabilityEvent.InfoAction(SustainabilityInfoArgs(type = SustainabilityType.SDG)))
        },
        onTileClick = { onEvent(SustainabilityEvent.OpenCloseAction(SustainabilityType.SDG, it)) }
    )
}

// ESG

@Composable
fun ESGSection(
    esgState: SustainabilityViewState.EsgState,
    onEvent: (SustainabilityEvent) -> Unit
) {

    // The loaded state carries its data, and the other three states are plain objects. An info
    // click on the loaded card sends InfoAction with scrollToType = true, unlike the tile header's
    // info button, so the receiver can tell the two entry points apart.
    when (esgState) {

        is SustainabilityViewState.EsgState.EsgStateLoaded ->
            EsgCard(
                esg = esgState.esg,
                onInfoClick = {
                    onEvent(
                        SustainabilityEvent.InfoAction(
                            SustainabilityInfoArgs(
                                type = SustainabilityType.ESG,
                                scrollToType = true
                            )
                        )
                    )
                },
                onShowAllClick = { esg: ESG ->
                    onEvent(SustainabilityEvent.ShowAllEsgAction(esg))
                }
            )

        // SkeletonLoading is the same placeholder used by all four sections while their data
        // loads.
        SustainabilityViewState.EsgState.EsgStateLoading ->
            SkeletonLoading()

        // The empty state is full width and uses the same generic title and subtitle in every
        // section, so only the error state names the section.
        SustainabilityViewState.EsgState.EsgStateNoData ->
            NoDataView(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.generic_no_data_title),
                subtitle = stringResource(R.string.sustainability_overview_empty_data)
            )

        // The error title names the ESG request. Retry sends RetryAction for ESG only, so the
        // other sections keep their current state.
        SustainabilityViewState.EsgState.EsgStateError ->
            SectionError(
                title = stringResource(R.string.sustainability_error_get_sustainability_esg),
                onRetryClick = { onEvent(SustainabilityEvent.RetryAction(SustainabilityType.ESG)) },
                modifier = Modifier.padding(SpacingTokens.space2)
            )
    }
}

// CO2

@Composable
fun CO2Section(
    co2State: SustainabilityViewState.Co2State,
    onEvent: (SustainabilityEvent) -> Unit,
) {

    // Same pattern as the ESG section, but the loaded card gets no show-all callback, so CO2 never
    // sends a show-all event.
    when (co2State) {

        is SustainabilityViewState.Co2State.Co2StateLoaded -> Co2Card(
            cO2 = co2State.co2,
            onInfoClick = {
                onEvent(
                    SustainabilityEvent.InfoAction(
                        SustainabilityInfoArgs(
                            type = SustainabilityType.CO2,
                            scrollToType = true
                        )
                    )
                )
            }
        )

        // Placeholder while the CO2 data loads.
        SustainabilityViewState.Co2State.Co2StateLoading -> SkeletonLoading()
        // The trailing comma is only syntax. This view matches the empty views of the other
        // sections.
        SustainabilityViewState.Co2State.Co2StateNoData -> NoDataView(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.generic_no_data_title),
            subtitle = stringResource(R.string.sustainability_overview_empty_data),
        )

        // Retry for CO2 only, with the carbon-emission error title.
        SustainabilityViewState.Co2State.Co2StateError -> SectionError(
            title = stringResource(R.string.sustainability_error_get_carbon_emission),
            onRetryClick = { onEvent(SustainabilityEvent.RetryAction(SustainabilityType.CO2)) },
            modifier = Modifier.padding(SpacingTokens.space2)
        )
    }
}

// Paris Agreement

@Composable
fun ParisAgreementSection(
    parisState: SustainabilityViewState.ParisAgreementState,
    onEvent: (SustainabilityEvent) -> Unit
) {

    // The loaded card also gets the current year from YearProvider. That value is read again on
    // each recomposition of this branch and is not kept in the view state. Show-all forwards the
    // card's value as ShowAllParisAgreementAction.
    when (parisState) {

        is SustainabilityViewState.ParisAgreementState.ParisAgreementStateLoaded ->
            ParisAgreementCard(
                parisAgreement = parisState.parisAgreement,
                currentYear = YearProvider.currentYear(),
                onInfoClick = {
                    onEvent(
                        SustainabilityEvent.InfoAction(
                            SustainabilityInfoArgs(
                                type = SustainabilityType.PARIS,
                                scrollToType = true
                            )
                        )
                    )
                },
                onShowAllClick = { pa ->
                    onEvent(SustainabilityEvent.ShowAllParisAgreementAction(pa))
                }
            )

        // Placeholder while the Paris Agreement data loads.
        SustainabilityViewState.ParisAgreementState.ParisAgreementStateLoading ->
            SkeletonLoading()

        // Same empty view as the other sections.
        SustainabilityViewState.ParisAgreementState.ParisAgreementStateNoData ->
            NoDataView(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.generic_no_data_title),
                subtitle = stringResource(R.string.sustainability_overview_empty_data)
            )

        // Retry for the Paris type only, with its own error title.
        SustainabilityViewState.ParisAgreementState.ParisAgreementStateError ->
            SectionError(
                title = stringResource(R.string.sustainability_error_get_paris),
                onRetryClick = { onEvent(SustainabilityEvent.RetryAction(SustainabilityType.PARIS)) },
                modifier = Modifier.padding(SpacingTokens.space2)
            )
    }
}

// SDG

@Composable
fun SDGSection(
    sdgState: SustainabilityViewState.SdgState,
    onEvent: (SustainabilityEvent) -> Unit
) {

    // Same four-state pattern as ESG. Show-all forwards the item given by the card as
    // ShowAllSdgAction, and info asks for scrolling to the SDG type.
    when (sdgState) {

        is SustainabilityViewState.SdgState.SdgStateLoaded ->
            SdgCard(
                sdg = sdgState.sdg,
                onInfoClick = {
                    onEvent(
                        SustainabilityEvent.InfoAction(
                            SustainabilityInfoArgs(
                                type = SustainabilityType.SDG,
                                scrollToType = true
                            )
                        )
                    )
                },
                onShowAllClick = { sdg ->
                    onEvent(SustainabilityEvent.ShowAllSdgAction(sdg))
                }
            )

        // Placeholder while the SDG data loads.
        SustainabilityViewState.SdgState.SdgStateLoading ->
            SkeletonLoading()

        // Same empty view as the other sections.
        SustainabilityViewState.SdgState.SdgStateNoData ->
            NoDataView(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.generic_no_data_title),
                subtitle = stringResource(R.string.sustainability_overview_empty_data)
            )

        // Unlike the other three error views, this one pads vertically by space2 and horizontally
        // by space1 rather than space2 on every side. Retry targets SDG only.
        SustainabilityViewState.SdgState.SdgStateError ->
            SectionError(
                title = stringResource(R.string.sustainability_error_get_sustainability_sdg),
                onRetryClick = { onEvent(SustainabilityEvent.RetryAction(SustainabilityType.SDG)) },
                modifier = Modifier.padding(
                    vertical = SpacingTokens.space2,
                    horizontal = SpacingTokens.space1
                )
            )
    }
}
