package sustainabilitywidgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.emerald.theme.EmeraldTheme

/** The 0 to 100 scale drawn above the score and benchmark bars, which read on that scale. */
@Composable
fun ChartScale(modifier: Modifier = Modifier) {
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        listOf(0, 25, 50, 75, 100).forEach {
            Text(text = it.toString(), color = EmeraldTheme.colors.palette.grey600, fontSize = EmeraldTheme.fontSizes.smallFontSize)
        }
    }
}
