package com.priletia.feature.sustainability.fragment.info

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import sustainability2.SustainabilityType

/**
 * Arguments of the sustainability information dialog: the tab it opens on and whether it scrolls
 * that tab to its benchmark explanation.
 */
@Parcelize
data class SustainabilityInfoArgs(
    val type: SustainabilityType,
    val scrollToType: Boolean = false,
) : Parcelable {

    companion object {
        /**
         * The key InfoViewModel reads the arguments back under.
         */
        const val KEY = "sustainabilityInfo"

        fun toBundle(args: SustainabilityInfoArgs): Bundle = Bundle().apply { putParcelable(KEY, args) }
    }
}
