/*
 * Shows a message from SdmViewModel in an expandable chip and keeps the view model in step with
 * the chip. onViewCreated subscribes to the view model's message and to the chip's chipState
 * before calling load, so the first result is observed. A non-null message fills the chip and
 * marks it visible, and null hides it. Every chip state change is passed back to the view model.
 */
package com.priletia.shared.sdm.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import base.BaseFragment
import com.priletia.shared.telmerex.model.Message
import notification.SdmNotificationBinding
import sdm.SdmViewModel

class SdmFragment : BaseFragment() {

    private val viewModel by viewModels<SdmViewModel>()

    /**
     * binding is set in onCreateView, so calling setChipExpandCollapseListener before then throws
     * because the lateinit property is not yet initialized.
     */
    lateinit var binding: SdmNotificationBinding

    fun setChipExpandCollapseListener(listener: () -> Unit) {
        binding.expandableChipView.setOnChipExpandCollapseListener(listener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SdmNotificationBinding.inflate(inflater, container, false)

        // This lets data bound in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
        viewModel.load()
    }

    private fun observeState() {
        viewModel.message.observe(viewLifecycleOwner) { message ->
            applyMessage(message)
        }
        binding.expandableChipView.chipState.observe(viewLifecycleOwner) { chipState ->
            applyChipState(chipState!!)
        }
    }

    private fun applyMessage(message: Message?) {
        if (message != null) {
            binding.expandableChipView.setMessage(message.sdmDescription, message.sdmType)
            // The view model records visibility itself, apart from the chip's own hide and show.
            viewModel.setChipVisible(true)
        } else {
            binding.expandableChipView.hide()
            viewModel.setChipVisible(false)
        }
    }

    private fun applyChipState(chipState: ExpandableChipView.ChipState) {
        viewModel.setChipState(chipState)
    }
}
