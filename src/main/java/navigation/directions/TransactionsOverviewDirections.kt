/*
 * Builds the navigation requests that leave the transactions overview screen. Two request classes
 * each carry one argument and pack it into a new Bundle every time arguments is read, and the
 * companion's factories hand callers a NavRequest for each destination. Each request compares and
 * hashes by its argument alone, so two requests with equal arguments count as equal.
 */
package navigation.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections as NavRequest
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import com.priletia.app.AppResources
import com.priletia.app.accounts.operations.belgium.model.AccountTransactionParcelize
import com.priletia.feature.evvolix.model.SchedulePayment
import java.io.Serializable

class TransactionsOverviewDirections {
    class ToVellaNoAction(val schedulePayment: SchedulePayment? = null) : NavRequest {
        override val actionId: Int = AppResources.id.action_transactionsOverviewFragment_to_vellaNoFragment

        /**
         * The type check runs on the declared class, not on the runtime value, so every call takes
         * the same branch; if SchedulePayment were neither Parcelable nor Serializable, the Bundle
         * would come back empty with no error.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SchedulePayment::class.java)) {
                // as? turns a null payment into null instead of throwing, so the key is still
                // written, holding null.
                result.putParcelable("schedulePayment", this.schedulePayment as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SchedulePayment::class.java)) {
                result.putSerializable("schedulePayment", this.schedulePayment as Serializable?)
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToVellaNoAction) return false
            if (schedulePayment != other.schedulePayment) return false
            return true
        }

        override fun hashCode(): Int {
            // A null payment hashes to 0, which agrees with equals treating two null payments as
            // equal.
            var result = schedulePayment?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "ActionTransactionsOverviewFragmentToVellaNoFragment(schedulePayment=${schedulePayment})"
        }
    }

    class ToAccountTransactionDetailAction(val transaction: AccountTransactionParcelize) : NavRequest {
        override val actionId: Int = AppResources.id.action_transactionsOverviewFragment_to_accountTransactionDetailFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AccountTransactionParcelize::class.java)) {
                result.putParcelable("transaction", this.transaction as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountTransactionParcelize::class.java)) {
                result.putSerializable("transaction", this.transaction as Serializable)
            } else {
                // Unlike ToVellaNoAction, an argument type that is neither Parcelable nor
                // Serializable makes every read of arguments throw.
                throw UnsupportedOperationException(AccountTransactionParcelize::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToAccountTransactionDetailAction) return false
            if (transaction != other.transaction) return false
            return true
        }

        override fun hashCode(): Int {
            var result = transaction.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionTransactionsOverviewFragmentToAccountTransactionDetailFragment(transaction=$transaction)"
        }
    }

    companion object {
        fun toAccountTransactionDetail(transaction: AccountTransactionParcelize): NavRequest =
            ToAccountTransactionDetailAction(transaction = transaction)

        /**
         * The search destination takes no argument, so a plain action-only request holding just
         * the id is enough.
         */
        fun toAccountOperationsSearch(): NavRequest =
            NavigationAction(actionId = AppResources.id.action_transactionsOverviewFragment_to_accountOperationsSearchFragment)

        fun toVellaNo(schedulePayment: SchedulePayment?): NavRequest =
            ToVellaNoAction(schedulePayment = schedulePayment)
    }
}
