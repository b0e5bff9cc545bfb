package app.transactions.state

import androidx.annotation.DrawableRes
import com.priletia.core.resources.ResourceIds

/**
 * The nature of an investment transaction, by the natureCode the server sends, with the icon its
 * rows show: a buy comes into the portfolio, a sell goes out of it.
 */
enum class NatureCode(val code: String, @DrawableRes val iconRes: Int) {
    BUY("BUY", ResourceIds.drawable.sy_account_wallet_inbound),
    SELL("SELL", ResourceIds.drawable.sy_account_wallet_outbound);

    companion object {
        /**
         * Returns null for an unknown code.
         */
        fun fromCode(code: String): NatureCode? = values().find { it.code.equals(code, ignoreCase = true) }
    }
}
