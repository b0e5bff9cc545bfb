/*
 * Holds two composable lambdas in a singleton object, so each is created once and every caller
 * gets the same instance. One is a themed refresh label for a button row, and the other is a
 * full-screen generic error view built on Error.
 */
package app.buysell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.emerald.theme.EmeraldTheme
import com.priletia.core.resources.R
import component.text.Text

/**
 * Both vals are plain lambdas, not functions. Passing them as content gives recomposition the same
 * reference every time.
 */
internal object ErrorComposableSingletons {
    // Label of the refresh button.
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.refresh),
            style = EmeraldTheme.typography.buttonText,
            color = EmeraldTheme.colors.background
        )
    }

    // Generic error screen with a retry action that does nothing.
    val errorContent: @Composable () -> Unit = {
        Error(
            title = stringResource(R.string.generic_error_title),
            subtitle = stringResource(R.string.generic_error),
            modifier = Modifier
                .fillMaxSize()
                .background(EmeraldTheme.colors.background),
            onRefresh = {}
        )
    }
}
