/*
 * Builds the dashboard's client label: describeClient shows the my-portfolios string or passes the
 * last name to truncateClientName, which cuts it to a length set by screen type.
 */
package app.dashboard

import android.content.Context
import app.clients.model.Client
import com.priletia.core.resources.R
import app.transactions.FeatureToggles
import app.ui.focus.isTablet
import app.util.AppLocale

class ClientNameFormatter(
    private val context: Context,
    private val toggles: FeatureToggles
) {
    private fun truncateClientName(clientName: String): String {
        val isBigScreen = context.isTablet()
        val maxLength = if (isBigScreen) TABLET_MAX_LENGTH else PHONE_MAX_LENGTH

        // A 20-character name on a phone exceeds 16, so its first 16 characters are formatted into
        // the three_dots_suffix string; a name of exactly 16 is returned unchanged.
        return if (clientName.length > maxLength) {
            String.format(
                AppLocale.defaultLocale,
                context.getString(R.string.three_dots_suffix),
                clientName.substring(0, maxLength)
            )
        } else clientName
    }

    /**
     * mandateFlag must be exactly false, so a null flag falls through to the name, and a null last
     * name gives an empty string.
     */
    fun describeClient(selectedClient: Client): String {
        // If client does not have mandate and if toggle is enabled, show "My portfolios" instead of client name
        if (toggles.ownedPortfoliosGrouped && selectedClient.mandateFlag == false) {
            return context.getString(R.string.dashboard_my_portfolios)
        } else
            return selectedClient.lastName?.let { truncateClientName(it) } ?: ""
    }

    companion object {
        private const val TABLET_MAX_LENGTH = 36
        private const val PHONE_MAX_LENGTH = 16
    }
}
