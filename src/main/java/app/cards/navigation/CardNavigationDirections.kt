/*
 * Describes one navigation action from the cards overview to the ElnoTra screen, carrying a card
 * number and an ElnoTraArgs value. The companion factory builds it and hands it out as plain
 * NavDirections, and the navigation component then reads actionId and arguments from it; arguments
 * packs both values into a new Bundle on every read.
 */
package app.cards.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.priletia.app.AppResources
import com.priletia.app.accounts.cards.operations.fragment.args.ElnoTraArgs
import java.io.Serializable

class CardNavigationDirections {
    data class ActionToElnoTra(val cardNumber: String, val elnoTraArgs: ElnoTraArgs) :
        NavDirections {
        override val actionId: Int get() =
            AppResources.id.action_cardsOverViewFragment_to_elnoTraFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // The keys "cardNumber" and "elnoTraArgs" must match the names the destination
            // reads its arguments under.
            result.putString("cardNumber", this.cardNumber)
            // The check is on the declared class, not on the runtime object, so every call takes
            // the same branch; Parcelable is tried first, so a type that implements both is stored
            // as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ElnoTraArgs::class.java)) {
                result.putParcelable("elnoTraArgs", this.elnoTraArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ElnoTraArgs::class.java)) {
                result.putSerializable(
                    "elnoTraArgs",
                    this.elnoTraArgs as Serializable
                )
            } else {
                // This is raised only when arguments is read, not when the action is built, so an
                // unsupported type fails at navigation time.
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
         * Returns the interface type so callers depend only on NavDirections, not on the concrete action
         * class.
         */
        fun create(cardNumber: String, elnoTraArgs: ElnoTraArgs): NavDirections {
            return ActionToElnoTra(cardNumber, elnoTraArgs)
        }
    }
}
