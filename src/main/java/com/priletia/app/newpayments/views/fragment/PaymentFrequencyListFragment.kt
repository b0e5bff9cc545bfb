/*
 * Lists payment frequencies to choose from and returns the tapped one to the previous screen as a
 * fragment result. onCreateView swaps the activity toolbar's navigation icon for a close icon.
 * onViewCreated reads the previous frequency and the edit flag before setupList builds the
 * adapter, because both of them shape the list. The adapter gets this fragment as its click
 * listener, so taps arrive in onClick. onClick sends the item under the shared initiation key and
 * pops the back stack.
 */
package com.priletia.app.newpayments.views.fragment

import app.payments.creditors.PaymentFrequencyAdapter
import analytics.AnalyticsEvents
import analytics.trackEvent
import analytics.Analytics.trackScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PaymentFrequencyListBinding
import com.google.android.material.appbar.MaterialToolbar
import com.priletia.app.R
import com.priletia.core.resources.R as ResourceIds
import com.priletia.shared.payments.model.PaymentFrequencyItem
import paymentconfig.PaymentsConfig

class PaymentFrequencyListFragment : Fragment(), View.OnClickListener {

    lateinit var binding: PaymentFrequencyListBinding
    private var excludeOneTime = false
    private var selectedFrequency: String? = null
    private var frequencyAdapter: PaymentFrequencyAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflatedBinding by lazy {
            PaymentFrequencyListBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = this@PaymentFrequencyListFragment
            }
        }
        binding = inflatedBinding
        this.setupToolbar()
        return binding.root
    }

    private fun setupToolbar() {
        // The toolbar is looked up in the activity layout, so a toolbar with this id must exist
        // there.
        val toolbar = requireActivity()
            .findViewById<MaterialToolbar>(R.id.auth_toolbar)

        toolbar.setNavigationIcon(
            ContextCompat.getDrawable(
                requireContext(),
                ResourceIds.drawable.sy_shapes_close_large_nopadding
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreen("payment_frequency")
        arguments?.let { bundle ->
            val args = PaymentFrequencyListFragmentArgs.fromBundle(bundle)
            selectedFrequency = args.previousFrequency?.transferFrequency
            excludeOneTime = args.isEdit
        }

        setupList()
    }

    fun setupList() {
        frequencyAdapter = PaymentFrequencyAdapter(
            this,
            selectedFrequency ?: "One-time-payment",
            getFrequencyItems()
        )
        binding.frequencyList.setAdapter(frequencyAdapter)
        val dividerItemDecoration =
            DividerItemDecoration(getContext(), RecyclerView.VERTICAL)
        // If the drawable can't be loaded, the decoration keeps its default divider.
        ResourcesCompat.getDrawable(
            resources,
            ResourceIds.color.view_divider,
            null
        )?.let { drawable -> dividerItemDecoration.setDrawable(drawable) }
        binding.frequencyList.addItemDecoration(dividerItemDecoration)
    }

    // When editing, the one-time option is left out; otherwise it is always first
    fun getFrequencyItems(): List<PaymentFrequencyItem> {
        val paymentConfig = PaymentsConfig
        val allFrequencies =
            paymentConfig.frequencies().toMutableList()

        // Example: a config of [One-time-payment, Monthly] gives [Monthly] when editing and stays
        // unchanged otherwise. Only a first item named exactly "One-time-payment" is removed.
        if (excludeOneTime) {
            val firstItem = allFrequencies.firstOrNull()
            if (firstItem?.transferFrequency == "One-time-payment") {
                allFrequencies.removeFirstOrNull()
            }
        } else {
            // Requires frequencies() to be non-empty. Its first entry is put back at the front
            // only if the copy lacks it.
            val oneTimeItem = paymentConfig.frequencies()[0]
            if (!allFrequencies.contains(oneTimeItem)) {
                allFrequencies.add(0, oneTimeItem)
            }
        }

        return allFrequencies
    }


    override fun onClick(v: View?) {
        if (v?.id == R.id.frequency_layout) {
            trackEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_FREQUENCY)
            // The item comes from the view's tag, so a tag of any other type sends null data.
            val frequency = v.tag as? PaymentFrequencyItem
            setFragmentResult(
                "PaymentsInitiationRequestKey", bundleOf(
                    "data" to frequency,
                    "requestCode" to "FREQUENCY_REQUEST_CODE"
                )
            )
            findNavController().popBackStack()
        }
    }
}
