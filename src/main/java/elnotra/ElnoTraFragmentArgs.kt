package elnotra

import android.os.Bundle
import androidx.navigation.NavArgs
import com.priletia.app.accounts.cards.operations.fragment.args.ElnoTraArgs

/**
 * The card operations screen's arguments, under the keys CardNavigationDirections writes: the
 * card's number and the client and product the operations belong to.
 */
data class ElnoTraFragmentArgs(
    val cardNumber: String,
    val account: ElnoTraArgs,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ElnoTraFragmentArgs {
            bundle.classLoader = ElnoTraFragmentArgs::class.java.classLoader
            val cardNumber = requireNotNull(bundle.getString("cardNumber")) { "Required argument \"cardNumber\" is missing" }
            val account = requireNotNull(bundle.getParcelable<ElnoTraArgs>("elnoTraArgs")) { "Required argument \"elnoTraArgs\" is missing" }
            return ElnoTraFragmentArgs(cardNumber, account)
        }
    }
}
