/*
 * Renders an underlined, primary-colored text button for the benchmark link, or nothing when its
 * label resource is blank; clicking passes the url resource to the caller.
 */
package sustainability.info

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.emerald.theme.EmeraldTheme
import com.priletia.core.resources.ResourceIds

@Composable
internal fun SustainabilityBenchmarkLink(onLinkClick: (url: String) -> Unit) {
    val linkTitle = stringResource(ResourceIds.string.sustainability_info_benchmark_link_label)
    val linkUrl = stringResource(ResourceIds.string.sustainability_info_benchmark_link_url)
    // Only the label is checked, so a blank url with a non-blank label still shows the button and
    // passes the blank url.
    if (linkTitle.isNotBlank()) {
        // Zero content padding removes the button's default inner padding around the text.
        TextButton(
            onClick = { onLinkClick(linkUrl) },
            contentPadding = PaddingValues(0.dp),
        ) {
            Text(
                text = linkTitle,
                style = EmeraldTheme.typography.body,
                color = EmeraldTheme.colors.primary,
                textDecoration = TextDecoration.Underline,
            )
        }
    }
}
