/*
 * Shows the benchmark more-info paragraph in body type after a space_2 gap, but only when that
 * string resource is not blank.
 */
package sustainability.info

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import com.priletia.core.resources.ResourceIds

@Composable
internal fun SustainabilityBenchmarkMoreInfo() {
    val more = stringResource(ResourceIds.string.sustainability_info_benchmark_more_info)
    // A blank string yields neither the text nor the spacer, so no empty gap appears in the parent
    // layout.
    if (more.isNotBlank()) {
        Spacer(Modifier.height(SpacingTokens.space_2))
        Text(
            text = more,
            style = EmeraldTheme.typography.body,
        )
    }
}
