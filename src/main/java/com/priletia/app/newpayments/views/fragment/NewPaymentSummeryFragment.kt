/*
 * Hosts the themed summary title composable in a ComposeView built in code, with no layout
 * inflation. The composition is disposed when the view tree's lifecycle owner is destroyed, which
 * ties it to the fragment's view rather than to the fragment.
 */
package com.priletia.app.newpayments.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.newpayments.views.PaymentSummaryComposables

class NewPaymentSummeryFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { PaymentSummaryComposables.ThemedTitleContent() }
        }
    }
}
