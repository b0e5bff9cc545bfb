/*
 * Draws a screen's top app bar from a plain title string, picking one of two Material 3 bars by
 * whether the scroll behavior is pinned. Both branches get the same title, the same modifier and
 * the same navigation and action slots, and differ only in bar type and colors. The navigation and
 * action lambdas run with TopBarDefaults.Buttons as their receiver. By default the navigation slot
 * shows a back button that forwards to the activity's back dispatcher, and the press does nothing
 * when no dispatcher owner is provided.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package compose.component.navigation

import android.annotation.SuppressLint
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.emerald.theme.EmeraldTheme
import com.calrinor.nl.emerald.compose.widgets.largecontentview.largeContentViewWithDefault
import androidx.compose.material3.TopAppBar as M3TopAppBar
import androidx.compose.material3.TopAppBarDefaults as M3TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior

/**
 * Only scrollBehavior.isPinned picks the branch, and titleAlignment affects nothing but the
 * title's text alignment.
 */
@SuppressLint("SlotReused")
@Composable
fun TopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    titleAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    centeredTitle: Boolean = true,
    scrollBehavior: TopAppBarScrollBehavior = TopAppBarScrollBehaviors.alwaysCollapsed(),
    navigationIcon: @Composable TopBarDefaults.Buttons.() -> Unit = {
        val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        BackButton { backDispatcher?.onBackPressed() }
    },
    actions: @Composable TopBarDefaults.Buttons.() -> Unit = { },
) {
    // The title is handed to largeContentViewWithDefault, and both bars get this derived modifier
    // rather than the caller's modifier as it was passed in.
    val modifierWithDefault = modifier.largeContentViewWithDefault(title)
    // A pinned bar uses the single-line top app bar, otherwise the collapsing medium one.
    if (scrollBehavior.isPinned) {
        // The pinned bar uses the theme background as its container, so it is opaque from the
        // first frame.
        val colors = M3TopAppBarDefaults.largeTopAppBarColors(
            containerColor = EmeraldTheme.colors.background,
            titleContentColor = EmeraldTheme.colors.textPrimary,
        )
        M3TopAppBar(
            title = {
                TopBarDefaults.Title(
                    text = title,
                    color = EmeraldTheme.colors.textPrimary,
                    textAlign = if (titleAlignment == Alignment.CenterHorizontally) {
                        // Only an exact CenterHorizontally gives centered text; any other
                        // alignment, for example Alignment.End, falls through to Start. The title
                        // fills the width, so textAlign takes effect across the whole slot.
                        TextAlign.Center
                    } else {
                        TextAlign.Start
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            },
            modifier = modifierWithDefault,
            navigationIcon = { navigationIcon(TopBarDefaults.Buttons) },
            actions = {
                actions(TopBarDefaults.Buttons)
            },
            colors = colors,
            scrollBehavior = scrollBehavior,
        )
    } else {
        // At alpha 0 the unscrolled bar lets the content behind it show through. The
        // scrolledContainerColor below switches to the opaque background once content scrolls
        // under the bar.
        val backgroundColor = EmeraldTheme.colors.background.copy(alpha = 0.0f)
        val colors = M3TopAppBarDefaults.mediumTopAppBarColors(
            containerColor = backgroundColor,
            scrolledContainerColor = EmeraldTheme.colors.background,
            titleContentColor = EmeraldTheme.colors.textPrimary,
        )
        // scrollBehavior is passed in so the medium bar can collapse its expanded title area as
        // the content scrolls.
        MediumTopAppBar(
            title = {
                TopBarDefaults.Title(
                    text = title,
                    color = EmeraldTheme.colors.textPrimary,
                    textAlign = if (titleAlignment == Alignment.CenterHorizontally) {
                        TextAlign.Center
                    } else {
                        TextAlign.Start
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            },
            modifier = modifierWithDefault,
            navigationIcon = { navigationIcon(TopBarDefaults.Buttons) },
            actions = {
                actions(TopBarDefaults.Buttons)
            },
            colors = colors,
            scrollBehavior = scrollBehavior,
        )
    }
}
