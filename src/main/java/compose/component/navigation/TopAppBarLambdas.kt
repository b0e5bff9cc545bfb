/*
 * Groups ready-made composable lambdas for top app bars as fields of one object, so callers can
 * pass them around without rebuilding them. The button-slot lambdas run with a
 * TopBarDefaults.Buttons receiver and are handed to TopAppBar as navigationIcon or actions.
 * lambda4 and lambda5 fill both slots of lambda6, while lambda8 fills only the navigation slot of
 * lambda9. lambda7 shows a title alone, and lambda10 adds the scroll behavior from
 * TopAppBarScrollBehaviors.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package compose.component.navigation

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.emerald.theme.SpacingTokens
import placeholder.Placeholder

object TopAppBarLambdas {
    /**
     * lambda1 and lambda2 have identical bodies, each drawing one TransparentButton and nothing
     * else.
     */
    val lambda1: @Composable (TopBarDefaults.Buttons.() -> Unit) = {
        TransparentButton()
    }
    val lambda2: @Composable (TopBarDefaults.Buttons.() -> Unit) = {
        TransparentButton()
    }
    val lambda3: @Composable () -> Unit = {
        // The icon is looked up but its value is not used
        Icons.Filled.Done
        Placeholder(Modifier.size(SpacingTokens.space_3))
    }
    /**
     * Supplies lambda6's navigation slot; the back button's click handler is empty, so pressing it
     * does nothing.
     */
    val lambda4: @Composable (TopBarDefaults.Buttons.() -> Unit) = {
        BackButton {}
    }
    /**
     * Supplies lambda6's action slot: a Done icon button with an empty click handler and the label
     * "done".
     */
    val lambda5: @Composable (TopBarDefaults.Buttons.() -> Unit) = {
        IconButton({}, Icons.Filled.Done, "done")
    }
    val lambda6: @Composable () -> Unit = {
        TopAppBar(
            title = "Title", navigationIcon = lambda4, actions = lambda5
        )
    }
    val lambda7: @Composable () -> Unit = {
        TopAppBar(
            title = "Title"
        )
    }
    val lambda8: @Composable (TopBarDefaults.Buttons.() -> Unit) = {
        BackButton {}
    }
    val lambda9: @Composable () -> Unit = {
        TopAppBar(
            title = "Title", navigationIcon = lambda8
        )
    }
    val lambda10: @Composable () -> Unit = {
        TopAppBar(
            title = "Title", scrollBehavior = TopAppBarScrollBehaviors.alwaysCollapsed()
        )
    }
}
