/*
 * Builds argument-free navigation directions for the toScanner action through a companion factory.
 */
package obtanix

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletia.app.R

class ObtaNixNavigation {
    companion object {
        fun toScannerRoute(): NavDirections = ActionOnlyNavDirections(R.id.toScanner)
    }
}
