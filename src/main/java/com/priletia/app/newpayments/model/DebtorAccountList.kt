/*
 * Maps a JSON payload holding a group name, two lists of debtor accounts and a success flag, and
 * converts it to and from an Android Parcel. writeToParcel writes the fields in a fixed order, and
 * the nested creator reads them back in that same order, so a change to one side must be made on
 * the other as well. Each list and the Boolean is written behind a presence flag, so a null value
 * still comes back as null.
 */
package com.priletia.app.newpayments.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.priletia.shared.payments.model.DebtorAccount

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@Keep
data class DebtorAccountList(
    @SerializedName("groupName")
    val groupName: String? = null,
    @SerializedName("accounts")
    val accounts: ArrayList<DebtorAccount>? = null,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("content")
    val content: ArrayList<DebtorAccount>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(groupName)
        // Each nullable value is preceded by a flag: 0 for null, 1 when the value follows.
        if (accounts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the elements so the reader knows how many to read; a list of
            // two accounts is written as 1, 2, and then two parcelables.
            dest.writeInt(accounts.size)
            for (parcelable in accounts) {
                dest.writeParcelable(parcelable, flags)
            }
        }
        if (success == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A true value is written as 1, 1, a false one as 1, 0, and a null one as a single 0.
            dest.writeInt(if (success) 1 else 0)
        }
        if (content == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(content.size)
            for (parcelable in content) {
                dest.writeParcelable(parcelable, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DebtorAccountList> = DebtorAccountListCreator()
    }

    class DebtorAccountListCreator : Parcelable.Creator<DebtorAccountList> {
        override fun createFromParcel(source: Parcel): DebtorAccountList {
            return DebtorAccountList(
                groupName = source.readString(),
                accounts = if (source.readInt() != 0) {
                    val size = source.readInt()
                    val list = ArrayList<DebtorAccount>(size)
                    for (i in 0 until size) {
                        // This class loader resolves the account class named by writeParcelable.
                        list.add(source.readParcelable(DebtorAccountList::class.java.getClassLoader()))
                    }
                    list
                } else {
                    null
                },
                success = if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt() != 0
                },
                content = if (source.readInt() != 0) {
                    val size = source.readInt()
                    val list = ArrayList<DebtorAccount>(size)
                    for (i in 0 until size) {
                        list.add(source.readParcelable(DebtorAccountList::class.java.getClassLoader()))
                    }
                    list
                } else {
                    null
                },
            )
        }

        override fun newArray(size: Int): Array<DebtorAccountList?> {
            return arrayOfNulls(size)
        }
    }
}
