/*
 * Visitor with one typed callback for ScannerFragment, one for ObtaNixFragment, and one that takes
 * any Fragment.
 */
package qrlogin.navigation

import androidx.fragment.app.Fragment
import com.priletia.feature.qrcodelogin.ui.obtanix.ObtaNixFragment
import com.priletia.feature.qrcodelogin.view.ScannerFragment

interface FragmentVisitor {
    fun visitScanner(fragment: ScannerFragment)
    fun visitObtaNix(fragment: ObtaNixFragment)
    fun visitFragment(fragment: Fragment)
}
