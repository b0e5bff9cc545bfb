/*
 * Shows a Compose pin pad inside the fragment's XML layout so a payment can be signed. When the
 * view is created, setPinContent fills the ComposeView. That content collects the view model's
 * uiState in a lifecycle-aware way, draws the subclass's extra content, and then draws the pin pad
 * for the current state. In the Initial state it also sets the header text and shows the close
 * icon in the surrounding layout. When a pin is entered, the spinner is shown and the pin goes to
 * the subclass's onPinSubmitted.
 */
package com.priletia.feature.paymentsigning.ui

import pin.SetupState
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.debug.tags.PaymentPinViewModel
import app.emerald.theme.EmeraldTheme
import base.BaseFragment
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.priletia.feature.paymentsigning.R
import com.priletia.shared.ui.widget.Spinner
import dalmeno.PinWrapper
import dalmeno.DalmeNo
import app.ui.utils.PinPadViewUtils

internal abstract class PaymentSigningCommonFragment :
    BaseFragment(R.layout.fragment_payment_signing) {

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    val viewModel by viewModels<PaymentPinViewModel>()

    abstract fun onPinSubmitted(pin: PinWrapper)

    /**
     * Both lookups use view?, so nothing happens before the fragment has a view; onViewCreated
     * calls this once the layout exists.
     */
    fun setPinContent() {
        view?.findViewById<ComposeView>(R.id.fl_secure_pin_pad_compos)?.setContent {
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()

            renderExtraContent()
            ChoosePinContent(uiState.value)
        }
    }

    @Composable
    fun ChoosePinContent(uiState: SetupState) {

        EmeraldTheme {

            // Only SetupState.Initial draws anything here; any other state leaves this area empty.
            when (uiState) {

                SetupState.Initial -> {

                    // These view updates run during composition, so they are repeated each time
                    // this recomposes in the Initial state.
                    view?.findViewById<TextView>(
                        R.id.tv_header_label
                    )?.setText(
                        com.priletia.core.resources.R.string.signature
                    )

                    view?.findViewById<View>(
                        R.id.iv_close
                    )?.visibility = View.VISIBLE

                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // Each entered pin shows the layout's spinner and then passes the pin to
                        // onPinSubmitted; nothing in this class hides the spinner again.
                        StyledPinPad(
                            message = stringResource(id = com.priletia.core.resources.R.string.payment_signing_message),
                            onPinSelected = { pin ->
                                view?.findViewById<Spinner>(R.id.spinner)?.show()

                                onPinSubmitted(pin)
                            }
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun StyledPinPad(
        message: String = "",
        onPinSelected: (PinWrapper) -> Unit
    ) {
        // The pin pad takes a larger share of the height in landscape.
        val heightScale =
            if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                HEIGHT_SCALE_LANDSCAPE
            } else {
                HEIGHT_SCALE_PORTRAIT
            }

        // fillMaxHeight takes a fraction of the available height: with 800dp available, the pad
        // gets 600dp in portrait and 680dp in landscape.
        DalmeNo(
            modifier = Modifier
                .background(Color.White)
                .fillMaxHeight(heightScale),
            title = message,
            pinPadStyle = PinPadViewUtils().pinPageStyle(),
            onPinEntered = onPinSelected
        )
    }

    /**
     * Composed before ChoosePinContent in the same content block, so subclasses can add UI next to
     * the pin pad.
     */
    @Composable
    abstract fun renderExtraContent()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        super.onViewCreated(
            view,
            savedInstanceState
        )

        // Runs after super so the inflated layout, including the ComposeView, can be found.
        setPinContent()
    }

    companion object {
        private const val HEIGHT_SCALE_LANDSCAPE = 0.85f
        private const val HEIGHT_SCALE_PORTRAIT = 0.75f
    }
}
