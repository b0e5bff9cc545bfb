/*
 * Holds one asset category with its optional sub asset classes and a selection flag, and parcels
 * them by hand. The private selected flag is written to the parcel with the data, so a selection
 * survives a trip through a Parcel. writeToParcel and AssetCategoryCreator must keep the same
 * field order.
 */
package com.priletia.shared.investments.model

import kotlinx.parcelize.parcelableCreator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import portfolio.PortfolioAssetClass

data class AssetCategory(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("subAssetClasses")
    val subAssetClasses: List<SubAssetClass>? = null,
    private var selected: Boolean = false
) : Parcelable {

    fun getDisplayName(context: Context): String? {
        // When no PortfolioAssetClass has a value equal to name, the raw name is returned
        // unchanged instead of a localized label.
        val portfolioAssetClass = PortfolioAssetClass.values()
            .firstOrNull { it.value == name }

        return portfolioAssetClass?.let { context.getString(it.labelResId) } ?: name
    }

    fun isSelected(): Boolean = selected

    /**
     * Selecting a category also calls select on each sub asset class, while clearSelection resets
     * only this category's own flag.
     */
    fun select() {
        selected = true
        subAssetClasses?.forEach { it.select() }
    }

    fun clearSelection() {
        selected = false
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)

        // A 0 or 1 marker comes before the list so a null list can be told apart from an empty
        // one. A list of 3 entries writes 1, then 3, then the three entries.
        if (subAssetClasses == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(subAssetClasses.size)
            subAssetClasses.forEach { it.writeToParcel(dest, flags) }
        }

        writeInt(if (selected) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AssetCategory> = AssetCategoryCreator()
    }

    class AssetCategoryCreator : Parcelable.Creator<AssetCategory> {

        override fun createFromParcel(parcel: Parcel): AssetCategory = with(parcel) {
            val name = parcel.readString()

            // Reads the fields in the order writeToParcel wrote them: name, null marker, then size
            // and entries, then the selected flag.
            val subAssetClasses = if (readInt() == 0) null else {
                val size = readInt()
                val list = ArrayList<SubAssetClass>(size)
                repeat(size) { list += parcelableCreator<SubAssetClass>().createFromParcel(parcel) }
                list
            }

            val selected = readInt() != 0

            return AssetCategory(
                name = name,
                subAssetClasses = subAssetClasses,
                selected = selected
            )
        }

        override fun newArray(size: Int): Array<AssetCategory?> = arrayOfNulls(size)
    }
}
