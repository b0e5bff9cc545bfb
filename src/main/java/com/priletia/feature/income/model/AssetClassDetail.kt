package com.priletia.feature.income.model

import android.os.Parcel
import android.os.Parcelable
import com.priletia.shared.investments.model.AssetLabel
import com.priletia.shared.models.formatter.Amount
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Represents detail information about an asset class.
 *
 * @property id Unique identifier of the asset class detail
 * @property assetClass Name of the asset class
 * @property assetClassCode Code of the asset class
 * @property netAmount Net amount in the asset class
 * @property incomes List of incomes within this asset class
 */
data class AssetClassDetail(
    @SerializedName("id")
    private val id: String,

    @SerializedName("assetClass")
    private val assetClass: String?,

    @SerializedName("assetClassCode")
    val assetClassCode: String?,

    @SerializedName("netAmount")
    val netAmount: Amount? = null,

    @SerializedName("incomes")
    val incomes: List<Income>? = null
) : AssetLabel(), Parcelable {

    /**
     * AssetLabel exposes the asset class name and code through value and code; both stay null when
     * the server omits them.
     */
    override val value: String?
        get() = assetClass

    override val code: String?
        get() = assetClassCode

    companion object {
        /**
         * Creator for reconstructing [AssetClassDetail] objects from a [Parcel].
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AssetClassDetail> = object : Parcelable.Creator<AssetClassDetail> {

            /**
             * Creates a AssetClassDetail instance from a Parcel.
             *
             * @param parcel Parcel containing serialized AssetClassDetail data
             * @return Reconstructed AssetClassDetail object
             */
            override fun createFromParcel(parcel: Parcel): AssetClassDetail {
                // Fields are read in exactly the order writeToParcel writes them; reordering
                // either side shifts every later read.
                return AssetClassDetail(
                    id = parcel.readString()!!,
                    assetClass = parcel.readString(),
                    assetClassCode = parcel.readString(),
                    netAmount = parcel.readParcelable<Amount>(AssetClassDetail::class.java.classLoader),
                    // Presence flag, then the size, then each income
                    incomes = if (parcel.readInt() == 0) {
                        // A 0 flag restores a null list, which stays distinct from an empty one;
                        // an empty list is written as flag 1 and size 0.
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<Income>(size)
                        var index = 0
                        while (index != size) {
                            // Each income was written inline without a class name, so it is read
                            // through Income.CREATOR rather than readParcelable.
                            list.add(Income.CREATOR.createFromParcel(parcel))
                            index++
                        }
                        list
                    }
                )
            }

            /**
             * Creates an array of AssetClassDetail objects.
             *
             * @param size Number of elements in the array
             * @return Array of AssetClassDetail objects
             */
            override fun newArray(size: Int): Array<AssetClassDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable.
     *
     * @return 0 for normal objects
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the AssetClassDetail object to the given Parcel.
     *
     * @param dest Parcel where the object data will be written
     * @param flags Flags provided by Parcelable.writeToParcel
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(assetClass)
        dest.writeString(assetClassCode)
        dest.writeParcelable(netAmount, flags)
        val list = incomes
        if (list == null) {
            dest.writeInt(0)
            // Nothing follows the 0 flag, matching the reader, which stops there.
            return
        }
        dest.writeInt(1)
        dest.writeInt(list.size)
        for (income in list) {
            income.writeToParcel(dest, flags)
        }
    }
}
