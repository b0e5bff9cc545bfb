/*
 * Inflates the operation details layout and binds it to details read from a view model shared with
 * the hosting activity.
 */
package com.priletia.app.accounts.operations.france.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.AccountOperationDetailsBinding
import ui.BaseFragment
import viewmodel.OperationDetailsViewModel

class OperationDetailsFragment() : BaseFragment() {
    companion object {
        const val ID = "operations_details_fragment"
    }

    // Shared with the hosting activity
    val viewModel: OperationDetailsViewModel by activityViewModels()

    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AccountOperationDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false because the fragment manager attaches the returned root to the container
        // itself.
        binding = AccountOperationDetailsBinding.inflate(inflater, container, false)
        binding.setDetails(viewModel.operationDetails())
        return binding.root
    }
}
