/*
 * Builds a scrollable SDG contribution screen with Compose. The screen has a header with an
 * expandable intro, a sort row and a colour legend, then one entry per goal with a positive and a
 * negative progress bar, plus a modal dialog for choosing the sort order. Goals and the active
 * sort come from SDGViewState, while the read-more and dialog flags are MutableState values owned
 * by the caller. User actions go out as SDGEvent values through onEvent, and the only state this
 * code writes itself is openSortDialog, which it sets to false when the dialog closes.
 */
package sustainability.sdg

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.sustainability.utility.SustainabilityUtils
import app.ui.widgets.emeraldDivider as EmeraldDivider
import com.priletia.core.resources.R
import com.priletia.feature.sustainability.model.SDG
import com.priletia.feature.sustainability.model.SdgSortingType as SortType
import component.text.Text
import sustainability.info.BodyText

/**
 * The collapsed intro shows one line and ends with an ellipsis when the text is longer; expanding
 * it lifts the limit to Int.MAX_VALUE.
 */
private const val READ_MORE_TEXT_MAX_LINES = 1

/**
 * Entry point of the screen. readMore and openSortDialog are read here and passed down as plain
 * booleans, so the header recomposes when the caller changes them. The header does not flip
 * readMore itself: it sends ShowAlert with the negated value and relies on the event handler to
 * update the flag. Tapping the sort row sends SDGEvent.Dismiss, and within this file
 * openSortDialog is only ever set to false, so opening the dialog depends on whoever handles
 * events or owns that state.
 */
@Composable
fun SDGContent(
    uiState: SDGViewState,
    readMore: MutableState<Boolean>,
    openSortDialog: MutableState<Boolean>,
    onEvent: (SDGEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Header and goals share one lazy list so they scroll together, and the test tag lets UI tests
    // find the whole list.
    LazyColumn(
        modifier =
            modifier
                .testTag("SDG_CONTRIBUTION_LIST_TEST_TAG"),
    ) {
        // The header is a single lazy item, so its title, intro, sort row and legend scroll as one
        // block above the goals.
        item {
            ContentHeader(
                expanded = readMore.value,
                sortOpen = openSortDialog.value,
                uiState = uiState,
                onReadMore = { onEvent(SDGEvent.ShowAlert(!readMore.value)) },
                onSortOpen = { onEvent(SDGEvent.Dismiss) },
            )
        }
        // When getGoals returns null, no goal rows are emitted and only the header shows. Rows are
        // keyed by goal name, and LazyColumn requires that key to be unique across the list. The
        // key also lets animateItem move a row when a new sort reorders the goals.
        uiState.sdg.getGoals()?.let { goals ->
            itemsIndexed(
                items = goals,
                key = { _, goal: SDG.Goal -> goal.getName() },
            ) { index, goal ->
                Column(modifier = Modifier.animateItem()) {
                    // A divider sits above each goal, so the first one separates the legend from
                    // the first goal.
                    EmeraldDivider(
                        modifier = Modifier.background(EmeraldTheme.emeraldColors.divider),
                        vertical = false,
                    )
                    // getGoalNumber yields a string resource id; when it is null, the row is shown
                    // with an empty title instead of failing.
                    val text = goal.getGoalNumber()?.let { stringResource(id = it) } ?: ""
                    // The per-item tag appends the index, so the third goal gets
                    // SDG_CONTRIBUTION_ITEM_TEST_TAG2. Merging descendants makes the title, bars
                    // and labels a single accessibility node.
                    ContributionItem(
                        text = text,
                        goal = goal,
                        modifier =
                            Modifier
                                .testTag("SDG_CONTRIBUTION_ITEM_TEST_TAG$index")
                                .semantics(mergeDescendants = true) {}
                                .fillMaxWidth()
                                .padding(SpacingTokens.space_2),
                    )
                }
            }
        }
    }
    // The dialog is emitted outside the LazyColumn, so it is not tied to any list item. Choosing a
    // type first sends SortChanged and then closes the dialog; dismissing only closes it and
    // leaves the sort unchanged.
    if (openSortDialog.value) {
        val currentSort = uiState.currentSort
        SortDialog(
            currentSortType = currentSort,
            onSortTypeClick = { type ->
                onEvent(SDGEvent.SortChanged(type))
                openSortDialog.value = false
            },
            onDismiss = { openSortDialog.value = false },
        )
    }
}

/**
 * One bar row of a goal: a bar taking 85% of the width beside a right-aligned label in the
 * remaining 15%. The score is passed through SustainabilityUtils.normalize with the bounds 0 and
 * 100 before it is used as the progress value.
 */
@Composable
private fun ContributionProgress(
    score: Int,
    barColor: Color,
    label: String,
    textColor: Color,
    contentDescription: String,
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        LinearProgressIndicator(
            progress = SustainabilityUtils.normalize(score, 0, 100),
            modifier =
                Modifier
                    .weight(0.85f)
                    .height(SpacingTokens.space_2)
                    .semantics {
                        // The label next to the bar carries the accessible description.
                        invisibleToUser()
                    },
            color = barColor,
            trackColor = EmeraldTheme.emeraldColors.trackColor,
        )
        // The label is exposed as a heading, and the given description replaces its spoken text. A
        // screen reader therefore hears the category name plus the value instead of the bare
        // number.
        Text(
            text = label,
            modifier =
                Modifier
                    .weight(0.15f)
                    .semantics(mergeDescendants = false) {
                        heading()
                        this.contentDescription = contentDescription
                    },
            style = EmeraldTheme.typography.body,
            color = textColor,
            textAlign = TextAlign.End,
        )
    }
}

/**
 * Header block: title, intro with a read-more toggle, a divider, the tappable sort row and the
 * legend. expanded controls both the intro's line limit and the wording of the toggle.
 */
@Composable
private fun ContentHeader(
    expanded: Boolean,
    sortOpen: Boolean,
    uiState: SDGViewState,
    onReadMore: () -> Unit,
    onSortOpen: () -> Unit,
) {
    Text(
        text = stringResource(id = R.string.sustainability_sdg_intro_title),
        modifier =
            Modifier.padding(
                start = SpacingTokens.space_2,
                top = SpacingTokens.space_2,
                end = SpacingTokens.space_2,
            ),
        style = EmeraldTheme.typography.title,
        color = EmeraldTheme.colors.textPrimary,
    )
    BodyText(
        text = stringResource(id = R.string.sustainability_sdg_intro_text),
        modifier = Modifier.padding(horizontal = SpacingTokens.space_2),
        maxLines = if (expanded) Int.MAX_VALUE else READ_MORE_TEXT_MAX_LINES,
        overflow = TextOverflow.Ellipsis,
    )
    // The button swaps its wording between read more and read less, but it only calls onReadMore
    // and never changes expanded itself.
    TextButton(
        onClick = onReadMore,
        contentPadding = PaddingValues(0.dp),
    ) {
        Text(
            text =
                if (expanded) {
                    stringResource(id = R.string.sustainability_sdg_intro_read_less)
                } else {
                    stringResource(id = R.string.sustainability_sdg_intro_read_more)
                },
            modifier = Modifier.padding(SpacingTokens.space_2),
            style = EmeraldTheme.typography.body,
            color = EmeraldTheme.colors.textPrimary,
            textDecoration = TextDecoration.Underline,
        )
    }
    EmeraldDivider(
        modifier = Modifier.background(EmeraldTheme.emeraldColors.divider),
        vertical = false,
    )
    // The interaction source is remembered so the ripple state survives recomposition instead of
    // being recreated each time.
    val interactionSource = remember { MutableInteractionSource() }
    // clickable is applied before background and padding, so the whole padded, coloured row reacts
    // to taps and shows the ripple. sortOpen only chooses the chevron direction.
    Sorting(
        sortingType = uiState.currentSort,
        expanded = sortOpen,
        modifier =
            Modifier
                .testTag("SDG_SORT_BY_TEST_TAG")
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    onClick = onSortOpen,
                )
                .background(EmeraldTheme.emeraldColors.surfaceVariant)
                .padding(SpacingTokens.space_2),
    )
    ContributionHeader()
}

/**
 * Modal list with one button per SortType entry, showing the active type in the emphasized title
 * style. onDismiss is optional; when it is null, a dismiss request does nothing and the dialog
 * stays until a type is picked or the caller hides it.
 */
@Composable
fun SortDialog(
    currentSortType: SortType,
    onSortTypeClick: (SortType) -> Unit,
    onDismiss: (() -> Unit)? = null,
) {
    // The list is built once from SortType.entries and is never changed here, so the dialog offers
    // every type in declaration order.
    val sortTypes = remember { mutableStateOf(SortType.entries) }
    Dialog(
        onDismissRequest = { onDismiss?.invoke() },
    ) {
        LazyColumn(
            modifier =
                Modifier.background(
                    color = EmeraldTheme.colors.surface,
                ),
        ) {
            // Enum names are unique, which makes them valid lazy keys.
            itemsIndexed(
                items = sortTypes.value,
                key = { _, item ->
                    item.name
                },
            ) { index, sortType ->
                TextButton(
                    onClick = {
                        onSortTypeClick(sortType)
                    },
                    contentPadding = PaddingValues(0.dp),
                ) {
                    Text(
                        text =
                            SustainabilityUtils.getFormattedSdgSortingText(
                                sdgSortingType = sortType,
                            ),
                        modifier = Modifier.fillMaxWidth().padding(SpacingTokens.space_2),
                        style =
                            if (currentSortType == sortType) {
                                EmeraldTheme.typography.titleEmphasized
                            } else {
                                EmeraldTheme.typography.title
                            },
                        textAlign = TextAlign.Center,
                    )
                }
                // Dividers go only between entries: with three types, dividers follow indices 0
                // and 1 but not the last one.
                if (index < sortTypes.value.lastIndex) {
                    EmeraldDivider(vertical = false)
                }
            }
        }
    }
}

/**
 * Sort summary row: the formatted sort name inserted into the investments_sorted_by string,
 * followed by a chevron that points up while expanded and down otherwise.
 */
@Composable
fun Sorting(
    sortingType: SortType,
    expanded: Boolean,
    modifier: Modifier = Modifier,
) {
    androidx.compose.foundation.layout.Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text =
                stringResource(
                    R.string.investments_sorted_by,
                    SustainabilityUtils.getFormattedSdgSortingText(
                        sdgSortingType = sortingType,
                    ),
                ),
            modifier = Modifier,
            style = EmeraldTheme.typography.body,
            color = EmeraldTheme.colors.textPrimary,
        )
        // The chevron has no content description because the text beside it already states the
        // sort.
        Image(
            painter =
                if (expanded) {
                    painterResource(R.drawable.sy_arrow_chevron_up)
                } else {
                    painterResource(R.drawable.sy_arrow_chevron_down)
                },
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * Legend entry: a 12 dp square filled with color, a small gap, then text filling the remaining
 * width.
 */
@Composable
fun Contribution(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    androidx.compose.foundation.layout.Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier =
                Modifier
                    .size(12.dp)
                    .background(color),
        )
        Spacer(Modifier.width(SpacingTokens.space_1))
        // weight(1f) lets a long label wrap inside the row instead of pushing past its end.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = EmeraldTheme.typography.body,
        )
    }
}

/**
 * Legend under the sort row that explains the positive and negative colours used by the bars. Only
 * the negative entry has bottom padding, which separates the legend from the divider above the
 * first goal.
 */
@Composable
fun ContributionHeader() {
    EmeraldDivider(
        modifier = Modifier.background(EmeraldTheme.emeraldColors.divider),
        vertical = false,
    )
    Text(
        text = stringResource(id = R.string.sustainability_sdg_legenda),
        modifier =
            Modifier.padding(
                start = SpacingTokens.space_2,
                top = SpacingTokens.space_2,
                end = SpacingTokens.space_2,
            ),
        style = EmeraldTheme.typography.subtitle,
    )
    Contribution(
        text = stringResource(id = R.string.sustainability_sdg_legenda_positive_label),
        color = EmeraldTheme.emeraldColors.positive,
        modifier = Modifier.padding(horizontal = SpacingTokens.space_2, vertical = SpacingTokens.space_1),
    )
    Contribution(
        text = stringResource(id = R.string.sustainability_sdg_legenda_negative_label),
        color = EmeraldTheme.emeraldColors.negative,
        modifier =
            Modifier.padding(
                start = SpacingTokens.space_2,
                end = SpacingTokens.space_2,
                bottom = SpacingTokens.space_2,
            ),
    )
}

/**
 * One goal entry: the title, then the positive bar and the negative bar with a larger gap between
 * them. The positive label turns neutral when the value is 0 or below, so a value of 0 is drawn in
 * the neutral colour and 12 in the positive colour. The negative label always uses the negative
 * colour. Each content description joins the legend label and the formatted value directly, with
 * no separator added.
 */
@Composable
fun ContributionItem(
    text: String,
    goal: SDG.Goal,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        BodyText(text = text)
        Spacer(Modifier.height(SpacingTokens.space_2))
        ContributionProgress(
            score = goal.getPositiveContributionValue(),
            barColor = EmeraldTheme.emeraldColors.positive,
            label = goal.getFormattedPositiveContribution(),
            textColor =
                if (goal.getPositiveContributionValue() > 0) {
                    EmeraldTheme.emeraldColors.positive
                } else {
                    EmeraldTheme.emeraldColors.neutral
                },
            contentDescription = stringResource(id = R.string.sustainability_sdg_legenda_positive_label) + goal.getFormattedPositiveContribution(),
        )
        Spacer(Modifier.height(SpacingTokens.space_3))
        ContributionProgress(
            score = goal.getNegativeContributionValue(),
            barColor = EmeraldTheme.emeraldColors.negative,
            label = goal.getFormattedNegativeContribution(),
            textColor = EmeraldTheme.emeraldColors.negative,
            contentDescription = stringResource(id = R.string.sustainability_sdg_legenda_negative_label) + goal.getFormattedNegativeContribution(),
        )
    }
}
