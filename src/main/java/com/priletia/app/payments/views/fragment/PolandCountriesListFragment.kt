/*
 * Shows a selectable list of countries from the activity-scoped BeneficiaryViewModel2 and hands
 * the chosen one back to the previous screen. onCreateView inflates the binding, observes the view
 * model's countries data, requests a load and installs a back handler. Each response state swaps
 * the RecyclerView adapter: a retry row, skeleton rows or a CountryAdapter. Selecting a row stores
 * the country in the view model, publishes it as a fragment result and navigates up.
 */
package com.priletia.app.payments.views.fragment

import app.payments.adapters.CountryAdapter
import app.payments.adapters.OnAccountSelectedListener
import analytics.Analytics
import analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.beneficiary.BeneficiaryViewModel2
import com.google.gson.Gson
import com.priletia.app.payments.model.Country
import com.priletia.app.payments.model.PolandCountriesResponse
import com.priletia.core.resources.R
import app.databinding.PolandCountriesListBinding
import app.transactions.FeatureToggles
import app.payments.injection.PolandCountriesListHiltFragment
import state.LoadState
import ui.adapter.RetryStateAdapter
import ui.adapter.StaticLayoutAdapter
import app.util.ConnectivityHelper
import app.util.Resource

class PolandCountriesListFragment : PolandCountriesListHiltFragment(),
    OnAccountSelectedListener {
    /**
     * Scoped to the activity, so the selectedCountry set here is shared with other fragments that
     * use this activity's view model.
     */
    val viewModel: BeneficiaryViewModel2 by activityViewModels()

    lateinit var factory: FeatureToggles
    lateinit var binding: PolandCountriesListBinding
    lateinit var adapter: CountryAdapter


    fun retryLoad() {
        viewModel.loadCountriesList()
    }

    private fun observeCountries() {
        viewModel.getPolandCountries().observe(viewLifecycleOwner) { response ->
            handleCountriesResponse(response)
        }
    }

    private fun handleCountriesResponse(response: Resource<*>) {
        // A response with null data is ignored, and whatever adapter is already attached stays in
        // place.
        val polandCountriesResponse = response.data as PolandCountriesResponse?
        if (polandCountriesResponse != null) {
            when (polandCountriesResponse.responseState) {
                // Error and no-data share one retry row with an empty title. Tapping refresh calls
                // retryLoad, which asks the view model to load again.
                LoadState.ERROR, LoadState.NO_DATA -> {
                    binding.list.adapter = RetryStateAdapter(
                        "",
                        getString(R.string.bblogon_errormessage_generic),
                        getString(R.string.refresh),
                        View.OnClickListener {
                            retryLoad()
                        })
                }
                LoadState.LOADING -> {
                    // Ten skeleton rows stand in for the list until data arrives.
                    binding.list.adapter =
                        StaticLayoutAdapter(com.priletia.app.R.layout.country_list_skeleton_item, 10)
                }
                LoadState.DONE -> {
                    val context = requireContext()
                    // The rows come from viewModel.countriesList rather than from the response
                    // object. The current selection's label is passed along and is null until a
                    // country has been picked.
                    adapter = CountryAdapter(
                        this@PolandCountriesListFragment,
                        context,
                        viewModel.selectedCountry?.label,
                        viewModel.countriesList?.countries
                    )
                    val dividerItemDecoration =
                        DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL)
                    dividerItemDecoration.setDrawable(
                        ResourcesCompat.getDrawable(
                            this@PolandCountriesListFragment.resources,
                            R.color.view_divider,
                            null
                        )!!
                    )
                    binding.list.setAdapter(adapter)
                    // DONE can arrive more than once, and without this check each arrival would
                    // add another divider.
                    if (binding.list.itemDecorationCount == 0) {
                        binding.list.addItemDecoration(dividerItemDecoration)
                    }
                }
                LoadState.CONNECTION_ERROR -> {
                    ConnectivityHelper.getInstance().showNoInternetDialog(
                        activity
                    ) {
                        findNavController().navigateUp()
                        null
                    }
                }
            }
        }
    }

    fun registerBackCallback() {
        // The handler is tied to the view lifecycle, so it is removed along with the view.
        // Pressing back tracks a close event before navigating up.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            Analytics.track(AnalyticsEvents.AnalyticsEvent.BENEFICIARY_FR_CLOSE_POLAND_COUNTRIES_LIST)
            findNavController().navigateUp()
        }
    }


    override fun onAccountSelected(account: Any) {
        Analytics.track(AnalyticsEvents.AnalyticsEvent.PAYMENT_ADDRESS_BOOK_COUNTRY_SELECT)
        // The item is serialised to JSON and parsed back to turn it into a Country. The same JSON
        // string is sent to the previous screen under the data key.
        val json = Gson().toJson(account)
        this.viewModel.selectedCountry =
            Gson().fromJson(json, Country::class.java)
        val bundle = bundleOf(
            Pair(
                "data",
                json
            ),
            Pair(
                "requestCode",
                "BeneficiaryPolandRequestKey"
            )
        )
        // The view model is updated first, so it already holds the country when this result is
        // published.
        setFragmentResult(
            "BeneficiaryPolandRequestKey",
            bundle
        )
        findNavController().navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lazy binding is forced when it is assigned to the field below. The observer reads
        // that field, so the assignment must happen before any response is handled.
        val binding by lazy {
            PolandCountriesListBinding.inflate(inflater, container, false).apply {
                this@apply.fragment = this@PolandCountriesListFragment
                this@apply.list.layoutManager = LinearLayoutManager(this@PolandCountriesListFragment.context)
            }
        }
        Analytics.trackScreen("beneficiary_country_list")
        observeCountries()
        retryLoad()
        registerBackCallback()
        this.binding = binding
        return binding.root
    }
}
