/*
 * Shows a scrollable sustainability info sheet: a title, then a tab row with a pager that holds
 * one explanation page per type in the view state. On first composition the sheet requests focus,
 * so PageUp and PageDown reach its key handler and scroll it by 50 pixels. Each page reports where
 * its benchmark title sits through a callback from createScrollCallbacks. When the args ask for
 * scrolling and name that page's type, the column jumps to that offset, and scrolledOnce then
 * blocks any later jumps. Links inside pages open through an ACTION_VIEW intent.
 */
package app.config6

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.priletia.core.resources.R
import com.priletia.feature.sustainability.fragment.info.SustainabilityInfoArgs
import component.text.Text
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.bottomSpacing
import app.emerald.theme.horizontalSpacing
import app.emerald.theme.topSpacing
import sustainability2.SustainabilityType
import sustainability.composables.ScrollableTabRowWithHorizontalPagerContent
import sustainability.info.SustainabilityTypeCO2FContent
import sustainability.info.SustainabilityTypeESGContent
import sustainability.info.SustainabilityTypeParisContent
import sustainability.info.SustainabilityTypeSDGContent

@Composable
fun InfoContent(
    uiState: InfoViewState,
    onEvent: (InfoEvent) -> Unit,
    modifier: Modifier = Modifier
) {

    val context = LocalContext.current

    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // Survives recomposition; once true, shouldScrollTo returns false, so later position reports
    // from the same page cannot pull the user back to the benchmark title.
    var scrolledOnce by remember { mutableStateOf(false) }
    val focusRequester = FocusRequester()
    // The Unit key runs this only once, after first composition, giving the column focus so key
    // events arrive without the user tapping it first.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // Keyed on scrollState and coroutineScope, so the same handler is reused until one of them
    // changes.
    val onPreviewKeyEvent = remember(scrollState, coroutineScope) {
        { keyEvent: KeyEvent ->
            var consumed = false
            if (keyEvent.type == KeyEventType.KeyDown) {
                when (keyEvent.key) {
                    Key.PageDown -> {
                        coroutineScope.launch {
                            // Each key press moves the target by a fixed 50 pixels from the
                            // current position, e.g. a value of 120 animates towards 170.
                            scrollState.animateScrollTo((scrollState.value + 50))
                        }
                        // Marking the event consumed keeps PageDown and PageUp from reaching other
                        // handlers; key-up events and all other keys return false and pass on.
                        consumed = true
                    }
                    Key.PageUp -> {
                        coroutineScope.launch {
                            scrollState.animateScrollTo((scrollState.value - 50))
                        }
                        consumed = true
                    }
                }
            }
            consumed
        }
    }
    // focusRequester sits before focusable in the chain, so requestFocus targets this focusable
    // column.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(EmeraldTheme.colors.background)
            .focusRequester(focusRequester)
            .fillMaxSize()
            .focusable()
            .onPreviewKeyEvent(onPreviewKeyEvent)
            .verticalScroll(scrollState)
    ) {
        InfoTitle()
        // Rebuilt on every recomposition, so each callback captures the current scrolledOnce
        // value.
        val scrollCallbacks = createScrollCallbacks(
            uiState,
            scrollState,
            coroutineScope,
            scrolledOnce,
            onScroll = { scrolledOnce = true }
        )
        ScrollableTabRowWithHorizontalPagerContent(
            tabs = uiState.sustainabilityTypes,
            contents = uiState.sustainabilityTypes.map { type ->
                infoPage(type, scrollCallbacks.getValue(type)) { context.openUrl(it) }
            }.toImmutableList(),
            onTabClick = { selectedIndex ->
                onEvent(InfoEvent.TabClick(uiState.sustainabilityTypes[selectedIndex]))
            },
            initialPage = uiState.infoArgs.type.ordinal
        )
    }
}

/**
 * The explanation page of one sustainability type; [onPositioned] gets where its benchmark title
 * sits, so the sheet can scroll there when it was opened for that type.
 */
private fun infoPage(
    type: SustainabilityType,
    onPositioned: (Offset) -> Unit,
    onLinkClick: (String) -> Unit,
): @Composable () -> Unit = when (type) {
    SustainabilityType.ESG -> { { SustainabilityTypeESGContent(onPositioned, onLinkClick) } }
    SustainabilityType.CO2 -> { { SustainabilityTypeCO2FContent(onPositioned, onLinkClick) } }
    SustainabilityType.PARIS -> { { SustainabilityTypeParisContent(onPositioned, onLinkClick) } }
    SustainabilityType.SDG -> { { SustainabilityTypeSDGContent(onPositioned, onLinkClick) } }
}

@Composable
fun InfoTitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.sustainability_info_title),
        modifier = modifier.padding(
            start = horizontalSpacing,
            top = topSpacing,
            end = horizontalSpacing,
            bottom = bottomSpacing
        ),
        style = EmeraldTheme.typography.title,
        color = EmeraldTheme.colors.textPrimary
    )
}

/**
 * Builds, for every sustainability type, a callback that scrolls to the given offset
 * once, when the screen was opened for that type.
 */
fun createScrollCallbacks(
    uiState: InfoViewState,
    scrollState: ScrollState,
    coroutineScope: CoroutineScope,
    scrolledOnce: Boolean,
    onScroll: () -> Unit
): Map<SustainabilityType, (Offset) -> Unit> =
    SustainabilityType.entries.associateWith { type ->
        { offset: Offset ->
            if (uiState.infoArgs.shouldScrollTo(scrolledOnce, type)) {
                // onScroll runs only after the jump finishes, so the flag is set once the column
                // has actually moved.
                coroutineScope.launch {
                    scrollState.scrollToOffset(offset)
                    onScroll()
                }
            }
        }
    }

/**
 * If no app can handle the URL, the ActivityNotFoundException is swallowed and the link click does
 * nothing.
 */
private fun Context.openUrl(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (_: ActivityNotFoundException) {
    }
}

private suspend fun ScrollState.scrollToOffset(offset: Offset): Boolean {
    // Only the vertical part of the offset is used, truncated to whole pixels, e.g. y = 240.7
    // scrolls to 240.
    scrollTo(offset.y.toInt())
    return true
}

/**
 * For example, with scrolledOnce false, scrollToType true and args type CO2, the CO2 page gets
 * true, while the ESG page gets false.
 */
fun SustainabilityInfoArgs.shouldScrollTo(scrolledOnce: Boolean, type: SustainabilityType): Boolean =
    !scrolledOnce && scrollToType && this.type == type
