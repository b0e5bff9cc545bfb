/*
 * Drives navigation by visiting a fragment and acting on its NavController. A generic fragment
 * pops back, while the scanner and the ObtaNix fragment each follow one fixed direction. Every
 * fragment passed in must sit inside a navigation host.
 */
package app.navigation3

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.qrlogin.ScannerNavigation
import com.priletia.feature.qrcodelogin.ui.obtanix.ObtaNixFragment
import com.priletia.feature.qrcodelogin.view.ScannerFragment
import obtanix.ObtaNixNavigation
import qrlogin.navigation.FragmentVisitor

class QrCodeNavigatorImpl : FragmentVisitor {

    override fun visitFragment(fragment: Fragment) {
        val navController = fragment.findNavController()
        navController.popBackStack()
    }

    override fun visitScanner(fragment: ScannerFragment) {
        val navController = fragment.findNavController()
        navController.navigate(ScannerNavigation.actionFromScanner())
    }

    override fun visitObtaNix(fragment: ObtaNixFragment) {
        val navController = fragment.findNavController()
        navController.navigate(ObtaNixNavigation.toScannerRoute())
    }
}
