/*
 * Supplies ready-made composable slot contents for the amount filter. These are a label for a
 * Row-scoped apply button, placeholder texts for the "from" and "to" amount fields, and a call to
 * AmountFilterSelectionContent with no sheet state. Each label looks up its string resource and
 * bodyMedium style when it is composed.
 */
package accountoperations.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.emerald.theme.EmeraldTheme
import com.priletia.core.resources.R

/**
 * Each lambda is a val on an object, so it is created once when first read. The same instance is
 * then returned on every later read.
 */
internal object AmountFilterSelectionContentSingletons {
  // Content of the apply button
  val `lambda$-305990503`: @Composable (RowScope.() -> Unit) = {
      val value = stringResource(R.string.search_filter_apply_title)
      val style = EmeraldTheme.typography.bodyMedium
      Text(
        text = value,
        color = EmeraldTheme.colors.onPrimary,
        style = style
      )
    }
    

  // Placeholder of the "from" amount field
  val `lambda$1677987924`: @Composable (() -> Unit) = {
      val value = stringResource(R.string.search_filter_hint_from)
      val style = EmeraldTheme.typography.bodyMedium
      Text(
        text = value,
        color = EmeraldTheme.emeraldColors.textSecondary,
        style = style
      )
    }
    

  // Placeholder of the "to" amount field
  val `lambda$-2037876739`: @Composable (() -> Unit) = {
      val value = stringResource(R.string.search_filter_hint_to)
      val style = EmeraldTheme.typography.bodyMedium
      Text(
        text = value,
        color = EmeraldTheme.emeraldColors.textSecondary,
        style = style
      )
    }
    

  /**
   * Passes sheetState = null, so callers of this slot supply no state themselves.
   */
  val `lambda$1508798779`: @Composable (() -> Unit) = {
      AmountFilterSelectionContent(sheetState = null)
    }
}
