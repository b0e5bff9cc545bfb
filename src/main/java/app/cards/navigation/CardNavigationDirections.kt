package app.cards.navigation

import android.os.Bundle
import android.os.Parcelable
import c2.r_2
import com.priletia.app.AppResources
import com.priletia.app.accounts.cards.operations.fragment.args.ElnoTraArgs
import java.io.Serializable

class CardNavigationDirections {
    data class ActionToElnoTra(val cardNumber: String, val elnoTraArgs: ElnoTraArgs) :
        r_2 {
        override fun a(): Int =
            AppResources.id.action_cardsOverViewFragment_to_elnoTraFragment

        override fun b(): Bundle {
            val result = Bundle()
            // The keys "cardNumber" and "elnoTraArgs" must match the names the destination
            // reads its arguments under.
            result.putString("cardNumber", this.cardNumber)
            // The check runs on the declared class, not the runtime value, so the branch is the
            // same on every call and makes the cast below hold.
            if (Parcelable::class.java.isAssignableFrom(ElnoTraArgs::class.java)) {
                result.putParcelable("elnoTraArgs", this.elnoTraArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ElnoTraArgs::class.java)) {
                result.putSerializable(
                    "elnoTraArgs",
                    this.elnoTraArgs as Serializable
                )
            } else {
                throw UnsupportedOperationException(ElnoTraArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

        override fun toString(): String =
            "ActionCardsOverViewFragmentToElnoTraFragment(cardNumber=" + cardNumber +
                ", elnoTraArgs=" + elnoTraArgs + ")"
    }

    companion object CardNavigationFactory {
        /**
         * Returns the interface type so callers depend only on r_2, not on the concrete action
         * class.
         */
        fun create(cardNumber: String, elnoTraArgs: ElnoTraArgs): r_2 {
            return ActionToElnoTra(cardNumber, elnoTraArgs)
        }
    }
}
