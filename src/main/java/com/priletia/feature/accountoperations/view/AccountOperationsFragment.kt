/*
 * Hosts the account operations screen in a Compose view, giving it the TransactionArgs read from
 * the fragment arguments and a callback that navigates up. The support action bar is shown once
 * the view exists and hidden again when the fragment is destroyed.
 */
package com.priletia.feature.accountoperations.view

import accountoperations.ui.AccountOperationsScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import base.Hilt_AccountOperationsFragment
import com.priletia.feature.accountoperations.view.args.TransactionArgs
import app.emerald.theme.EmeraldTheme

class AccountOperationsFragment : Hilt_AccountOperationsFragment() {
    /**
     * Parsed on first read, which happens during composition, so missing arguments or a missing
     * entry fail there rather than at fragment creation.
     */
    private val transactionArgs by lazy { parseArguments() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view's lifecycle, so a recreated view builds
            // a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EmeraldTheme {
                    val args = transactionArgs
                    AccountOperationsScreen(
                        args = args,
                        navigateUpEvent = {
                            val navController = findNavController()
                            navController.navigateUp()
                        }
                    )
                }
            }
        }

    /**
     * The cast throws if the host activity is not an AppCompatActivity, and a null action bar is
     * skipped.
     */
    override fun onDestroy() {
        super.onDestroy()
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
    }

    private fun parseArguments(): TransactionArgs {
        return TransactionArgs.fromBundle(requireArguments())
    }

    companion object {
        const val ID = "account_overview_fragment"
    }
}
