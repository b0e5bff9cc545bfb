/*
 * Passes the positions screen either one asset class or all positions, as a Parcelable stored
 * under one Bundle key.
 */
package com.priletia.feature.results.fragment.args

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import kotlinx.parcelize.Parcelize

@Keep
sealed class ResultsPositionsArgs : Parcelable {

    @Parcelize
    data class AssetClassPositions(val assetClass: String, val assetClassCode: String) : ResultsPositionsArgs()

    @Parcelize
    object AllPositions : ResultsPositionsArgs()

    fun toBundle() = bundleOf(BUNDLE_ID to this)

    companion object {
        private const val BUNDLE_ID = "results_positions_args"

        /**
         * Throws if the key is missing or holds another type, so the bundle must come from
         * toBundle.
         */
        fun fromBundle(bundle: Bundle) = bundle[BUNDLE_ID] as ResultsPositionsArgs
    }
}
