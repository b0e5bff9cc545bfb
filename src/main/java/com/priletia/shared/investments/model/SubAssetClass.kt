/*
 * Holds a sub asset class parsed from JSON, with its weight and a mutable selected flag that
 * starts true and is toggled by select and deselect.
 */
package com.priletia.shared.investments.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubAssetClass(
    @SerializedName("value") val value: String? = null,
    @SerializedName("code") private val code: String? = null,
    @SerializedName("denom") private val denom: String? = null,
    @SerializedName("weight") val weight: Double? = null,
    var selected: Boolean = true,
) : Parcelable {
    /** The label the filter rows show: the server's value. */
    fun getName(): String? = value

    fun isSelected(): Boolean = selected

    fun select() {
        selected = true
    }

    /**
     * Because selected is a data class property, toggling it changes equality between otherwise
     * identical items.
     */
    fun deselect() {
        selected = false
    }
}
