/*
 * Rebuilds the arguments of the transaction detail screen from a Bundle, reading the transaction
 * stored under the key "transaction". The bundle's class loader is switched to this class's loader
 * before reading. An absent key, a null value, or a model type that is neither Parcelable nor
 * Serializable each ends in an exception rather than a result.
 */
package app.ui.transactiondetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.priletia.app.accounts.operations.belgium.model.AccountTransactionParcelize
import java.io.Serializable

data class AccountTransactionDetailFragmentArgs(
    val transaction: AccountTransactionParcelize
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountTransactionDetailFragmentArgs {
            bundle.classLoader = AccountTransactionDetailFragmentArgs::class.java.classLoader
            val __transaction: AccountTransactionParcelize
            if (bundle.containsKey("transaction")) {
                if (Parcelable::class.java.isAssignableFrom(AccountTransactionParcelize::class.java) || Serializable::class.java.isAssignableFrom(AccountTransactionParcelize::class.java)) {
                    // The Elvis operator turns a stored null into an IllegalArgumentException, so
                    // the returned field is never null.
                    __transaction = bundle.get("transaction") as AccountTransactionParcelize?
                            ?: throw IllegalArgumentException("Argument \"transaction\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(AccountTransactionParcelize::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue")
            }
            return AccountTransactionDetailFragmentArgs(__transaction)
        }
    }

}
