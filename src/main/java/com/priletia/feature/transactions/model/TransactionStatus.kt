package com.priletia.feature.transactions.model

import androidx.annotation.DrawableRes
import com.priletia.core.resources.ResourceIds

/**
 * The status of an order, by the statusCode the server sends, with the icon its rows show.
 */
enum class TransactionStatus(val code: String, @DrawableRes val iconRes: Int) {
    PENDING("PENDING", ResourceIds.drawable.sy_shapes_pending),
    CANCELLED("CANCELLED", ResourceIds.drawable.sy_shapes_close_large);

    companion object {
        /**
         * Returns null for an unknown code.
         */
        fun fromCode(code: String): TransactionStatus? = values().find { it.code.equals(code, ignoreCase = true) }
    }
}
