/*
 * Shows a scrollable tab row above a horizontal pager, with the pager's current page acting as the
 * one selected index. The tab indicator, highlight colour and initial focus all read that page
 * through a derived state. A click or a Tab-key press scrolls the pager first and then reports the
 * new index through onTabClick. The page count comes from tabs while each page renders an entry of
 * contents, so the two lists must line up index by index.
 */
package sustainability.composables

import androidx.compose.foundation.focusable
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import component.text.Text as ThemedText
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.ui.widgets.emeraldDivider
import sustainability2.SustainabilityType as SustainabilityTab

@Composable
fun ScrollableTabRowWithHorizontalPagerContent(
    tabs: ImmutableList<SustainabilityTab>,
    contents: ImmutableList<@Composable () -> Unit>,
    onTabClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    initialPage: Int = 0,
) {
    // The page count lambda reads tabs.size, so initialPage must fall between zero and tabs.size
    // minus one.
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { getTabCount(tabs) })
    // derivedStateOf makes readers recompose only when currentPage changes, not on every frame of
    // a swipe or animated scroll.
    val selectedTab = remember { derivedStateOf { getCurrentPage(pagerState) } }
    val coroutineScope = rememberCoroutineScope()
    // Keyed on tabs, so a new list gets a fresh set of requesters of the same size, where entry i
    // belongs to tab i.
    val focusRequesters = remember(tabs) { List(tabs.size) { FocusRequester() } }
    // The indicator indexes tabPositions with the selected page, so that page has to stay below
    // the number of tabs.
    ScrollableTabRow(
        selectedTabIndex = getSelectedTabIndex(selectedTab),
        modifier = modifier,
        backgroundColor = EmeraldTheme.colors.background,
        contentColor = EmeraldTheme.colors.background,
        edgePadding = SpacingTokens.edgePadding,
        indicator = { tabPositions: List<TabPosition> ->
            TabRowDefaults.Indicator(
                modifier = Modifier.tabIndicatorOffset(tabPositions[getSelectedTab(selectedTab)]),
                color = EmeraldTheme.colors.accent,
            )
        },
    ) {
        tabs.forEachIndexed { index, tab ->
            LaunchedEffect(Unit) {
                // LaunchedEffect(Unit) runs once when each tab first enters composition, so only
                // the tab selected at that moment asks for focus, and later page changes do not
                // run it again.
                if (index == getSelectedTab(selectedTab)) {
                    focusRequesters[index].requestFocus() // Request focus for the selected tab
                }
            }
            val tabModifier = Modifier
                .testTag("INFO_TAB_TEST_TAG") // Attach the test tag to identify tabs in tests
                .focusRequester(focusRequesters[index]) // Ensure each tab has its own FocusRequester
                .focusable() // Make the tab focusable
                .onKeyEvent { event ->
                    if (event.type == KeyEventType.KeyDown && event.key == Key.Tab) {
                        // Cycles forward and wraps around: with three tabs, index 0 goes to 1 and
                        // index 2 goes back to 0. animateScrollToPage suspends, so the callback
                        // and the focus move wait until the scroll has ended.
                        coroutineScope.launch {
                            // Calculate the next tab index
                            val nextTabIndex = if (index < tabs.size - 1) index + 1 else 0
                            // Scroll to the next page
                            pagerState.animateScrollToPage(nextTabIndex)
                            // Notify the selection of the next tab
                            onTabClick(nextTabIndex)
                            // Request focus on the next tab
                            focusRequesters[nextTabIndex].requestFocus()
                        }
                        // Consuming the key event stops default focus traversal from handling the
                        // same Tab press.
                        true // Event consumed
                    } else {
                        false // Event not handled
                    }
                }
            val isSelected = getSelectedTab(selectedTab) == index
            Tab(
                selected = isSelected,
                onClick = {
                    coroutineScope.launch {
                        // The target page is the enum ordinal rather than the loop index, so with
                        // tabs listed in ordinal order from the first constant, the click lands on
                        // this tab's own page.
                        pagerState.animateScrollToPage(tab.ordinal)
                        onTabClick(tab.ordinal)
                    }
                },
                modifier = tabModifier,
                text = {
                    val text = stringResource(id = tab.labelRes)
                    val color =
                        if (getSelectedTab(selectedTab) == index) EmeraldTheme.colors.accent
                        else EmeraldTheme.colors.textSecondary
                    ThemedText(
                        text = text,
                        style = EmeraldTheme.typography.label,
                        color = color,
                    )
                },
            )
        }
    }
    // Drawn as a horizontal line between the tab row and the pager.
    emeraldDivider(vertical = false)

    // Each page calls contents at its own index, so contents needs at least as many entries as
    // tabs.
    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
        contents[page]()
    }
}

private fun getTabCount(tabs: List<SustainabilityTab>) = tabs.size

private fun getCurrentPage(
    pagerState: PagerState,
) = pagerState.currentPage

private fun getSelectedTabIndex(selectedTab: State<Int>) = selectedTab.value

/**
 * Returns the same value as getSelectedTabIndex.
 */
private fun getSelectedTab(selectedTab: State<Int>) = getSelectedTabIndex(selectedTab)
