/*
 * Builds the navigation action that carries one transaction to the detail destination. The
 * companion factory wraps the transaction in ActionToAccountTransactionDetail. Its actionId names
 * the navigation action, and its arguments getter packs the transaction into a new Bundle under
 * the key "transaction" each time it is read.
 */
package com.priletia.app.accounts.operations.belgium.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.priletia.app.R
import com.priletia.app.accounts.operations.belgium.model.AccountTransactionParcelize
import java.io.Serializable

/**
 * The private constructor keeps callers on the companion factory.
 */
class AccountOperationsDirections private constructor() {
    companion object {
        fun actionToAccountTransactionDetail(
            transaction: AccountTransactionParcelize
        ): NavDirections {
            return ActionToAccountTransactionDetail(transaction)
        }
    }

    class ActionToAccountTransactionDetail(
        val transaction: AccountTransactionParcelize
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountOperationsSearchFragment_to_accountTransactionDetailFragment

        override val arguments: Bundle
            /**
             * Silences the compiler warning on the casts below.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // AccountTransactionParcelize implements Parcelable, so this branch is the one
                // taken. The Serializable and exception branches are reached only for a type that
                // is not Parcelable.
                if (Parcelable::class.java.isAssignableFrom(AccountTransactionParcelize::class.java)) {
                    result.putParcelable("transaction", this.transaction as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountTransactionParcelize::class.java)) {
                    result.putSerializable("transaction", this.transaction as Serializable)
                } else {
                    throw UnsupportedOperationException(AccountTransactionParcelize::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }

        /**
         * Equality and hashCode depend only on the transaction, so two actions with equal
         * transactions compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToAccountTransactionDetail) return false

            if (transaction != other.transaction) return false

            return true
        }

        override fun hashCode(): Int {
            return transaction.hashCode()
        }

        override fun toString(): String {
            return "ActionAccountOperationsSearchFragmentToAccountTransactionDetailFragment(transaction=$transaction)"
        }
    }
}
