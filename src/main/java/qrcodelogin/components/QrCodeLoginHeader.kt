/*
 * Composable header that stacks a fixed drawable, a small spacer and a centered caption in a
 * column, aligned to the top and centered horizontally within the caller's modifier bounds.
 */
package qrcodelogin.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import com.priletia.core.resources.R

/**
 * The opt-in is required because invisibleToUser is an experimental semantics API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun QrCodeLoginHeader(
    modifier: Modifier = Modifier,
    text: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription makes accessibility services treat the image as decorative.
        Image(
            painter = painterResource(R.drawable.pr_laptop),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(SpacingTokens.space_1_5))
        Text(
            text = text,
            modifier = Modifier.semantics(mergeDescendants = false) {
                // This hides the caption from accessibility services, so together with the
                // decorative image the header gives screen readers nothing to announce.
                invisibleToUser()
            },
            color = EmeraldTheme.emeraldColors.text,
            textAlign = TextAlign.Center,
            style = EmeraldTheme.typography.body
        )
    }
}
