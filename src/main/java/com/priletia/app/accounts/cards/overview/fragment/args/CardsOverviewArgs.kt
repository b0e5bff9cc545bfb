/*
 * Carries three identifier strings to the cards overview screen, either stored in a Bundle under
 * one fixed key or flattened into a Parcel. writeToParcel and createFromParcel must handle the
 * strings in the same order, so any field change has to be made in both. equals and hashCode
 * compare all three fields by value.
 */
package com.priletia.app.accounts.cards.overview.fragment.args

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf

class CardsOverviewArgs(
    val clientTechnicalId: String,
    val accountId: String,
    val typeId: String,
) : Parcelable {

    companion object {
        private const val BUNDLE_ID: String = "cards_overview_args"

        @JvmField
        val CREATOR: Parcelable.Creator<CardsOverviewArgs> = CardsOverviewArgsCreator()

        fun fromBundle(bundle: Bundle): CardsOverviewArgs {
            // The stored value is cast without a check, so a bundle that lacks this key or holds
            // another type under it fails at the cast.
            return bundle.get(BUNDLE_ID) as CardsOverviewArgs
        }

        /**
         * This extension is declared inside the companion, so callers need the companion in scope
         * or an import of it.
         */
        fun CardsOverviewArgs.toBundle(): Bundle {
            return bundleOf(BUNDLE_ID to this)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class CardsOverviewArgsCreator : Parcelable.Creator<CardsOverviewArgs> {
        /**
         * Reads the strings in the order writeToParcel wrote them; a null string fails the
         * non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): CardsOverviewArgs {
            return CardsOverviewArgs(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CardsOverviewArgs?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(clientTechnicalId)
        dest.writeString(accountId)
        dest.writeString(typeId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardsOverviewArgs) return false

        if (clientTechnicalId != other.clientTechnicalId) return false
        if (accountId != other.accountId) return false
        if (typeId != other.typeId) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal instances hash alike; multiplying by 31 makes
        // field order matter.
        var result = clientTechnicalId.hashCode()
        result = 31 * result + accountId.hashCode()
        result = 31 * result + typeId.hashCode()
        return result
    }

    override fun toString(): String {
        return "CardsOverviewArgs(" +
            "clientTechnicalId=$clientTechnicalId, " +
            "accountId=$accountId, " +
            "typeId=$typeId" +
            ")"
    }
}
