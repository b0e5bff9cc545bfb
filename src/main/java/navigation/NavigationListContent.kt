/*
 * Builds the navigation screen as one vertically scrolling column: the delegate's own content
 * first, then one titled list per step, then the version footer. A fetch button may be laid over
 * the bottom of that column. Item clicks pass the item's id and event label up to the caller
 * through `onItemClicked`, and nothing is handled here.
 */
package navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.priletia.core.resources.R
import compose.component.navigation.NavigationDivider
import flags.FeatureFlags
import app.cytanix.flow.SignFlowHost
import app.navigation.NavigationRootItem
import component.text.Text
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.ui.widgets.EmeraldButtonBase
import widgets.NavigationListItemView

@Composable
fun NavigationColumnTitle(title: String) {
    // The top padding is larger than the other sides, which spaces each section heading away from
    // the divider above it. The surface background keeps the heading band the same colour as the
    // lists.
    Column(modifier = Modifier.background(EmeraldTheme.colors.surfaceBackground).fillMaxWidth().padding(start = SpacingTokens.space_2, top = SpacingTokens.space_4, end = SpacingTokens.space_2, bottom = SpacingTokens.space_2), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(text = title, style = EmeraldTheme.typography.heading, color = EmeraldTheme.colors.headingText)
    }
}

@Composable
fun NavigationList(title: String, navigationRootItems: List<NavigationRootItem>, onItemClicked: (Int, String) -> Unit) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        NavigationColumnTitle(title = title)
        // Every item, including the last one, is followed by a divider. An empty item list renders
        // only the heading.
        navigationRootItems.forEach {
            NavigationListItemView(
                icon = it.icon,
                contentDescription = it.contentDescription,
                label = stringResource(it.labelRes),
                badge = it.badgeRes?.let { count -> stringResource(count) },
                onClicked = { onItemClicked(it.id, it.eventLabel) }
            )
            NavigationDivider()
        }
    }
}

@Composable
fun NavigationListContent(modifier: Modifier, delegate: SignFlowHost, onItemClicked: (Int, String) -> Unit, onMobileConfirmationClicked: () -> Unit) {
    // The outer Box always fills the screen and ignores the caller's modifier. That modifier is
    // applied only to the scrolling column.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(modifier = modifier.fillMaxSize().verticalScroll(state = rememberScrollState(), reverseScrolling = false), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Each step is a pair: `first` is a string resource id used as the section title, and
            // `second` holds that section's items.
            val steps = delegate.steps
            // The delegate's content is placed inside the scroll area, above all step lists, so it
            // scrolls together with them.
            delegate.renderContent()
            steps.forEach {
                NavigationList(title = stringResource(it.first), navigationRootItems = it.second, onItemClicked = { index, eventLabel -> onItemClicked(index, eventLabel) })
            }
            // `delegate.title` is shown as the version name in the footer at the end of the
            // scroll.
            VersionView(versionName = delegate.title)
        }
        // The fetch button shows only when either flag is on and the delegate is active (signed in). Being
        // the Box's later child, it is drawn over the bottom of the scrolling column.
        if ((FeatureFlags.isMobileConfirmationEnabled() || FeatureFlags.isOobFetchEnabled()) && delegate.isActive) {
            EmeraldButtonBase(onClick = onMobileConfirmationClicked, modifier = Modifier.align(alignment = Alignment.BottomCenter).height(SpacingTokens.space_8).padding(SpacingTokens.space_2_5).fillMaxWidth(), text = stringResource(R.string.fetchOOB))
        }
    }
}
