/*
 * Runs a camera scanner that decodes only QR codes and sends each decoded text to
 * QrCodeLoginViewModel as a ScanComplete event. A Compose ScannerScreen inside the bound layout
 * supplies the up, restart and signing callbacks. The fragment keeps the DecoratedBarcodeView in a
 * field so that its lifecycle callbacks can pause and restart it. Scanning restarts on resume only
 * while the view model's state is Scanning. Back presses and the up action both go through
 * navigateBack, which hands navigation to the injected FragmentVisitor and reports it through
 * QrCodeEventHandler.
 */
package com.priletia.feature.qrcodelogin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.emerald.theme.EmeraldTheme
import app.qrlogin.ScannerBaseFragment
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.journeyapps.barcodescanner.camera.CameraSettings
import com.priletia.core.resources.R
import com.priletia.feature.qrcodelogin.databinding.FragmentScannerBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import qrlogin.navigation.FragmentVisitor
import qrcodelogin.ui.QrCodeEventHandler
import qrcodelogin.ui.QrCodeLoginEvent
import qrcodelogin.ui.QrCodeLoginState
import qrcodelogin.ui.QrCodeLoginViewModel
import qrcodelogin.ui.ScannerScreen
import viewbinding.viewBinding

@AndroidEntryPoint
class ScannerFragment : ScannerBaseFragment() {

    internal val viewModel by viewModels<QrCodeLoginViewModel>()

    private val binding by viewBinding { FragmentScannerBinding.inflate(layoutInflater) }

    /**
     * Set in onViewCreated and cleared in onDestroy. While it is null, the calls in onPause and
     * resumeBarcodePreview do nothing.
     */
    private var barcodeView: DecoratedBarcodeView? = null

    @Inject
    lateinit var qrCodeLoginNavigationDelegate: FragmentVisitor

    @Inject
    lateinit var analytics: QrCodeEventHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle and enabled from the start, so back
        // presses go to navigateBack instead of the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this, true) { navigateBack() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
            // composition ends together with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EmeraldTheme {
                    ScannerScreen(
                        navigateUpEvent = { navigateBack() },
                        restartScanEvent = { resumeBarcodePreview() },
                        navigateToSigning = { qrCodeLoginNavigationDelegate.visitScanner(this@ScannerFragment) },
                    )
                }
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        barcodeView = null
    }

    override fun onPause() {
        super.onPause()
        barcodeView?.pause()
    }

    override fun onResume() {
        super.onResume()

        // In any state other than Scanning the camera stays paused after returning to the
        // fragment, so a result already being handled is not followed by another scan.
        if (viewModel.uiState.value is QrCodeLoginState.Scanning) {
            resumeBarcodePreview()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.barcodeScanner.let { barcode ->
            barcode.barcodeView?.decoderFactory = DefaultDecoderFactory(listOf(BarcodeFormat.QR_CODE))
            barcode.barcodeView?.cameraSettings = CameraSettings().apply { requestedCameraId = 0 }
            barcode.viewFinder?.setLaserVisibility(false)
            barcode.setStatusText(null)
            // decodeSingle delivers one result. The view is paused right away and stays paused
            // until resumeBarcodePreview sets the callback again and resumes it.
            barcode.decodeSingle { result ->
                barcode.pause()
                viewModel.sendEvent(QrCodeLoginEvent.ScanComplete(result.text))
            }
            barcodeView = barcode
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches RESUMED and is cancelled when it drops
            // below RESUMED, so the title's accessibility settings track the latest state only
            // while visible.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiState.collect { state ->
                    // Only announce the scanner title to accessibility services while scanning
                    binding.scannerTitle.apply {
                        if (state is QrCodeLoginState.Scanning) {
                            contentDescription = getString(R.string.qrCodeLogin_scanner_title_acc)
                            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        } else {
                            contentDescription = null
                            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        }
                    }
                }
            }
        }
    }

    private fun navigateBack() {
        qrCodeLoginNavigationDelegate.visitFragment(this)
        analytics.navigateBack()
    }

    private fun resumeBarcodePreview() {
        // Called from onResume and from the screen's restart action.
        barcodeView?.let { barcode ->
            // decodeSingle is cleared after each result, so it is set again before the camera restarts.
            barcode.decodeSingle { result ->
                barcode.pause()
                viewModel.sendEvent(QrCodeLoginEvent.ScanComplete(result.text))
            }
            barcode.resume()
        }
    }
}
