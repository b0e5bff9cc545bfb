/*
 * Renders the payments menu as either a fixed list of three navigation entries or an error block.
 * PaymentListContent builds its entries on each call. When isAvailable is true it draws each entry
 * with a navigation row and a divider, giving every row the same click callback. Otherwise it
 * falls back to ErrorBody with the payment error strings. ErrorBody is a centred image, title and
 * subtitle column that shows whatever text the caller gives it.
 */
package feature.paymentlist.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.Space_2
import app.emerald.theme.Space_4 as space_4
import app.transactions.FeatureToggles
import app.ui.widgets.NavigationListItem
import com.priletia.core.resources.R
import component.text.Text
import compose.component.navigation.NavigationDivider
import feature.paymentlist.PaymentListItem
import roles.PaymentRole
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Stacks the image, title and centre-aligned subtitle, with space_4 padding on both horizontal
 * sides; the null contentDescription leaves the image unannounced by accessibility services.
 */
@Composable
fun ErrorBody(title: String, subtitle: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(start = space_4, end = space_4).fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fixed 150.dp size, unlike the theme spacing tokens used for the gaps.
        Image(painter = painterResource(R.drawable.pr_money_money), contentDescription = null, modifier = Modifier.size(150.dp))
        Spacer(modifier = Modifier.height(Space_2))
        Text(text = title, color = EmeraldTheme.colors.text, style = EmeraldTheme.typography.title)
        Spacer(modifier = Modifier.height(Space_2))
        Text(
            text = subtitle,
            color = EmeraldTheme.colors.text,
            style = EmeraldTheme.typography.body,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun PaymentListContent(toggles: FeatureToggles, isAvailable: Boolean, onItemClicked: (Int) -> Unit) {
    // Every entry names its id, title, description and icon. The three positional arguments after
    // description are the same for all entries: true, the payment toggle and ROLE_PAYMENT. This
    // function never reads them, and it never reads the colon-separated key either.
    val listOfEntries = listOf(
        PaymentListItem(
            id = com.priletia.feature.paymentlist.R.id.nav_item_new_payment,
            title = R.string.payment_list_new_payment_title,
            description = R.string.payment_list_new_payment_desc,
            true,
            toggles.isPaymentEnabled(),
            PaymentRole.ROLE_PAYMENT,
            "payments_menu:payments:payment_initiation",
            icon = R.drawable.sy_account_transfer
        ),
        PaymentListItem(
            id = com.priletia.feature.paymentlist.R.id.nav_item_transaction_overview,
            title = R.string.payment_list_payment_history_title,
            description = R.string.payment_list_payment_history_desc,
            true,
            toggles.isPaymentEnabled(),
            PaymentRole.ROLE_PAYMENT,
            "payments_menu:payments:transactions_overview",
            icon = R.drawable.sy_datetime_calendar
        ),
        PaymentListItem(
            id = com.priletia.feature.paymentlist.R.id.nav_item_beneficiary_list,
            title = R.string.payment_list_beneficiaries_title,
            description = R.string.payment_list_beneficiaries_desc,
            true,
            toggles.isPaymentEnabled(),
            PaymentRole.ROLE_PAYMENT,
            "payments_menu:payments:address_book",
            icon = R.drawable.sy_account_adressbook
        )
    )
    Column {
        // Only isAvailable chooses between the list and the error block; here the toggles feed the
        // entries but never hide them.
        if (isAvailable) {
            // List order is on-screen order, and onItemClicked reaches each row unchanged along
            // with that entry's id.
            listOfEntries.forEach { item ->
                // Entries without an icon are skipped, but every entry gets a divider
                item.icon?.let { icon ->
                    NavigationListItem(
                        item.id,
                        icon,
                        stringResource(item.title),
                        item.description?.let { stringResource(it) },
                        onItemClicked
                    )
                }
                // This also runs after the last entry, so the list ends with a divider.
                NavigationDivider()
            }
        } else {
            // Both strings are resolved from resources here, so ErrorBody receives ready text and
            // keeps its default Modifier.
            ErrorBody(stringResource(R.string.menu_tab_payment_error_title), stringResource(R.string.menu_tab_payment_error_description))
        }
    }
}
