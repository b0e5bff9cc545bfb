/*
 * Wraps a client technical id and an account as one Parcelable stored in a Bundle under a fixed
 * key, which fromBundle and toBundle both use.
 */
package com.priletia.app.rib.details.fragment.args

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import kotlinx.parcelize.Parcelize
import app.model.Account

@Parcelize
data class JalneTraArgs(
    val clientTechnicalId: String,
    val account: Account
) : Parcelable {
    companion object {
        private const val BUNDLE_ID = "rib_details_args"

        /**
         * Expects a bundle written by toBundle, because the value under the key is cast straight
         * to JalneTraArgs.
         */
        fun fromBundle(bundle: Bundle): JalneTraArgs =
            bundle[BUNDLE_ID] as JalneTraArgs

        fun JalneTraArgs.toBundle(): Bundle = bundleOf(
            BUNDLE_ID to this,
        )
    }
}
