/*
 * Hosts a Compose screen for one scheduled payment inside a fragment, fed by navigation arguments.
 * The view model is built with custom creation extras, so the payment's id reaches it under the
 * key PAYMENT_ID. The screen itself gets the whole payment object and the nav controller. The
 * composition is disposed when the view's lifecycle owner is destroyed, not when the view is
 * detached.
 */
package com.priletia.app.accounts.scheduledpayments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.navigation.fragment.navArgs
import app.accounts.scheduledpayments.BaseHiltFragment
import app.accounts.scheduledpayments.VellaNoFragmentArgs
import app.emerald.theme.applyEmeraldTheme
import androidx.navigation.fragment.findNavController
import scheduledpayments.ui.vellano.VellaNoScreen
import app.transactions.FeatureToggles
import scheduledpayments.ui.vellano.VellaNoViewModel

class VellaNoFragment : BaseHiltFragment() {

    lateinit var dependency: FeatureToggles

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val args: VellaNoFragmentArgs by navArgs()

                // Copying the fragment's default extras and then overwriting DEFAULT_ARGS_KEY
                // swaps the fragment's own arguments for a bundle holding only the payment id.
                val viewModel: VellaNoViewModel by viewModels(
                    extrasProducer = {
                        // Pass the current Fragment's default creation extras
                        val parentExtras = this@VellaNoFragment.defaultViewModelCreationExtras

                        // Create a MutableCreationExtras with the parent's extras
                        MutableCreationExtras(parentExtras).apply {
                            // When schedulePayment is null, the bundle still holds the PAYMENT_ID
                            // key, with a null value.
                            this[DEFAULT_ARGS_KEY] =
                                bundleOf("PAYMENT_ID" to args.schedulePayment?.id)
                        }
                    },
                )

                // The view model gets only the id, while the screen gets the full payment, which
                // may be null, alongside it.
                applyEmeraldTheme {
                    VellaNoScreen(
                        viewModel = viewModel,
                        navController = findNavController(),
                        payment = args.schedulePayment
                    )
                }
            }
        }
    }

    companion object {
        const val ID = "schedule_payment_details_fragment"
    }
}
