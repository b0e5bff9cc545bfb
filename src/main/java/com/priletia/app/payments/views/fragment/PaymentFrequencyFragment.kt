/*
 * Shows the list of repeat frequencies for a payment and hands the chosen one back to the screen
 * that opened it. onCreateView inflates the binding and styles the host activity's toolbar.
 * onActivityCreated then fills the list, so the binding exists before the adapter is attached. The
 * items come from getFrequencyItems, and the adapter is given the frequency already stored in the
 * activity-scoped view model. A selection reaches onAccountSelected, which clears the stored name
 * and code, posts the choice as a fragment result and goes back.
 */
package com.priletia.app.payments.views.fragment

import app.payments.adapters.FrequencyAdapter
import app.payments.adapters.OnAccountSelectedListener
import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import app.payments.injection.PaymentFrequencyHiltFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import com.priletia.app.R
import com.priletia.core.resources.R as ResourceIds
import com.priletia.shared.payments.model.PaymentFrequencyItem
import flow.FlowType
import flow.FlowType.FlowEditMode
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PaymentFrequencyLayoutBinding
import app.transactions.FeatureToggles
import javax.inject.Inject
import payments.validation.AccountValidator
import app.beneficiary.PaymentViewModel2

@AndroidEntryPoint
class PaymentFrequencyFragment : PaymentFrequencyHiltFragment(), OnAccountSelectedListener {
	@Inject
	lateinit var toggles: FeatureToggles

	/**
	 * Activity-scoped, so the stored frequency is shared with other fragments of the same
	 * activity.
	 */
	private val viewModel: PaymentViewModel2 by activityViewModels()
	private lateinit var binding: PaymentFrequencyLayoutBinding
	private lateinit var adapter: FrequencyAdapter

	private fun navigateBack() {
		findNavController().navigateUp()
	}

	private fun setupToolbar() {
		val toolbar = requireActivity().findViewById<MaterialToolbar>(R.id.auth_toolbar)
		toolbar.title = requireActivity().getString(ResourceIds.string.repeat)
		toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), ResourceIds.drawable.sy_shapes_close_large_nopadding)

		// Tied to the view lifecycle at RESUMED, so the provider is added on resume and removed
		// when the view drops below that state. Only the home item navigates up, yet every item is
		// reported as handled.
		requireActivity().addMenuProvider(object : MenuProvider {
			override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
				if (menuItem.itemId == android.R.id.home) {
					navigateBack()
				}
				return true
			}

			override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
		}, viewLifecycleOwner, Lifecycle.State.RESUMED)
	}

	private fun setupRecyclerView() {
		// Null when no frequency is stored yet, in which case previousSelection is passed as null.
		val selectedItem = viewModel.getFrequency()

		adapter = FrequencyAdapter(
			listener = this,
			context = context,
			previousSelection = selectedItem?.transferFrequency,
			items = getFrequencyItems()
		)

		binding.recyclerView.adapter = adapter

		val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
		dividerItemDecoration.setDrawable(
			resources.getDrawable(ResourceIds.color.view_divider, null)
		)
		binding.recyclerView.addItemDecoration(dividerItemDecoration)
	}

	fun getFrequencyItems(): ArrayList<PaymentFrequencyItem> {
		val frequencyList =
			FlowType.getFrequencyList()

		// In the edit flow a one-time option is dropped, but only when it is at the head of the
		// list, matched by its transferFrequency text; in every other flow it is put first.
		if (AccountValidator.getCurrentFlow() == FlowEditMode.EDIT_PAYMENTS_FLOW) {
			val firstItem = frequencyList.firstOrNull()
			if (firstItem?.transferFrequency == "One-time-payment") {
				frequencyList.removeFirstOrNull()
			}
		} else {
			val oneTimeItem = PaymentFrequencyItem(
				ResourceIds.string.one_time_payment,
				"One-time-payment",
				"SINGLE"
			)

			// Relies on PaymentFrequencyItem equality, so the item is inserted only when no equal
			// one is already present.
			if (!frequencyList.contains(oneTimeItem)) {
				frequencyList.add(0, oneTimeItem)
			}
		}

		return frequencyList
	}

	/**
	 * The selected object is serialised with Gson under "data" and tagged with
	 * FREQUENCY_REQUEST_CODE, so the receiver of PaymentsInitiationRequestKey can tell which
	 * request this answers.
	 */
	override fun onAccountSelected(account: Any) {
		viewModel.setFrequencyName("")
		viewModel.setFrequencyCode("")
		setFragmentResult(
			"PaymentsInitiationRequestKey",
			bundleOf(
				"data" to Gson().toJson(account),
				"requestCode" to "FREQUENCY_REQUEST_CODE"
			)
		)
		findNavController().navigateUp()
	}

	/**
	 * Runs after onCreateView, so binding is already initialised when setupRecyclerView attaches
	 * the adapter.
	 */
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		Analytics.logScreen("payment_frequency")
		setupRecyclerView()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = PaymentFrequencyLayoutBinding.inflate(inflater, container, false).apply {
			setFragment(this@PaymentFrequencyFragment)
		}
		setupToolbar()
		return binding.root
	}

	companion object
}
