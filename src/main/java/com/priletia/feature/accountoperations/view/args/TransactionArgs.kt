/*
 * Carries the client technical id, account id and type id as one Parcelable under a single bundle
 * key, written by toBundle and read back by fromBundle.
 */
package com.priletia.feature.accountoperations.view.args

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionArgs(
    private val clientTechnicalId: String,
    private val accountId: String,
    private val typeId: String,
    ) : Parcelable {

    fun getAccountId() = accountId

    fun getClientTechnicalId() = clientTechnicalId

    fun getTypeId() = typeId

    companion object {
        private  const val BUNDLE_ID = "cards_overview_args"
        fun fromBundle(bundle: Bundle): TransactionArgs {
            // A missing entry makes this non-null cast throw NullPointerException, and an entry of
            // another type throws ClassCastException.
            return bundle.get(BUNDLE_ID) as TransactionArgs
        }

        fun TransactionArgs.toBundle(): Bundle {
            return bundleOf(BUNDLE_ID to this)
        }
    }
}
