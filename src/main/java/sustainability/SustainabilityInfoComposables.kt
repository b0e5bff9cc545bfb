/*
 * Holds the info screen composable and a themed wrapper around it, which the fragment sets as its
 * content.
 */
package sustainability

import androidx.compose.runtime.Composable
import app.config6.InfoScreen
import theme.applyAppTheme

object SustainabilityInfoComposables {
    val sustainabilityInfoLambda = @Composable {
        InfoScreen()
    }

    val previewLambda = @Composable {
        applyAppTheme(content = sustainabilityInfoLambda)
    }
}
