/*
 * Renders a last-login block as a full-width title strip, then a list row with the user's name and
 * the last-login line, then a divider. LastLoginInfoContent builds the row's text from a string
 * resource plus the given time and passes it to LastLoginBody, which hands it to the shared
 * navigation list-item widget.
 */
package app.lastlogin.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import compose.component.navigation.NavigationDivider
import app.ui.widgets.NavigationListItem
import com.priletia.core.resources.R
import component.text.Text

@Composable
fun LastLoginInfoContent(
    title: String,
    fullName: String,
    lastLoginAt: String
) {
    Column {
        LastLoginTitle(title = title)
        // The label resource and lastLoginAt are joined with an empty string, so any space between
        // them has to come from the resource text or from the time value.
        LastLoginBody(
            userName = fullName,
            lastLoginText = stringResource(R.string.last_login_at) + "" + lastLoginAt
        )
        NavigationDivider()
    }
}

@Composable
fun LastLoginTitle(title: String) {
    // The background comes before fillMaxWidth and padding in the chain, so the colour fills the
    // whole width, padding included.
    Column(
        modifier = Modifier
            .background(
                color = EmeraldTheme.emeraldColors.backgroundSecondary,
                shape = RectangleShape,
            )
            .fillMaxWidth()
            .padding(
                start = SpacingTokens.getSpace_2(),
                top = SpacingTokens.getSpace_4(),
                end = SpacingTokens.getSpace_2(),
                bottom = SpacingTokens.getSpace_2()
            )
    ) {
        Text(
            text = title,
            style = EmeraldTheme.typography.titleMedium,
            color = EmeraldTheme.emeraldColors.textPrimary
        )
    }
}

@Composable
fun LastLoginBody(userName: String, lastLoginText: String) {
    // Shows the profile drawable with the name as the main text and the last-login line beneath
    // it. The remaining arguments are passed as -1 and null.
    NavigationListItem(
        -1,
        R.drawable.sy_profile_profile,
        userName,
        lastLoginText,
        null
    )
}
