/*
 * Wraps a nullable list of DebtorAccountList groups, read by Gson from the accountGroups key, and
 * makes it Parcelable. writeToParcel and CREATOR.createFromParcel must use the same layout: a
 * presence flag, a count, then each group in its own parcel form, in list order.
 */
package com.priletia.app.newpayments.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@Keep
data class GroupedDebtorCreditorAccountList(
    @SerializedName("accountGroups")
    val accountGroups: ArrayList<DebtorAccountList>? = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val groups = accountGroups
        // A leading 0/1 flag marks whether the list is present
        if (groups == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        // The count tells the reader how many nested groups follow; for example, two groups write
        // 1, 2, then group 0's fields and group 1's fields.
        parcel.writeInt(groups.size)
        for (group in groups) {
            // Each group writes inline into the same parcel, so DebtorAccountList's reader must
            // consume exactly what its writer emits or every later group misaligns.
            group.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupedDebtorCreditorAccountList> {
            override fun createFromParcel(parcel: Parcel): GroupedDebtorCreditorAccountList {
                // A 0 flag gives back null rather than an empty list, so null survives the round
                // trip and an empty list returns as an empty list with count 0.
                val groups = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<DebtorAccountList>(size)
                    for (i in 0 until size) {
                        list.add(DebtorAccountList.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                return GroupedDebtorCreditorAccountList(groups)
            }

            override fun newArray(size: Int): Array<GroupedDebtorCreditorAccountList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
