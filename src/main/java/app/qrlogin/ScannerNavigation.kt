package app.qrlogin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletia.app.R

class ScannerNavigation {
    companion object {
        /**
         * Action-only directions: from the scanner to the QR signing screen, which receives no arguments.
         */
        fun actionFromScanner(): NavDirections = ActionOnlyNavDirections(R.id.toObtaNix)
    }
}
