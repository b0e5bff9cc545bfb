/*
 * Holds two composable slot contents for the transaction detail dialog: a back-navigation icon and
 * the dialog title text. Each is kept as one shared lambda instance.
 */
package accountoperations.composable

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.emerald.theme.EmeraldTheme
import com.priletia.core.resources.R

internal object TransactionDetailDialogSingletons {
  // Back navigation icon
  val `lambda$-518959223`: @Composable (() -> Unit) = @Composable {
      // A null contentDescription makes accessibility services skip this icon. Color.Unspecified
      // draws the drawable in its own colors instead of tinting it.
      Icon(
        painterResource(R.drawable.ic_left_arrow_green),
        contentDescription = null,
        tint = Color.Unspecified
      )
    }
    

  // Dialog title
  val `lambda$2042525031`: @Composable (() -> Unit) = @Composable {
      Text(
        stringResource(R.string.account_operations_transaction_details),
        style = EmeraldTheme.typography.titleLarge,
        color = EmeraldTheme.colors.textPrimary
      )
    }
}
