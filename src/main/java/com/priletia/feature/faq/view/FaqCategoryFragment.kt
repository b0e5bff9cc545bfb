/*
 * Shows the FAQ categories from the activity-scoped FaqViewModel in a RecyclerView and reacts to a
 * category tap. A tap stores the category's name resource id in the view model, calls show on the
 * injected FragmentHost, then logs an analytics event named after that resource. When a
 * configuration change reaches the fragment, a grid layout manager gets its column count from
 * resources again.
 */
package com.priletia.feature.faq.view

import analytics.Analytics
import analytics.AnalyticsEvents
import analytics.EventTarget
import app.transactions.FeatureToggles
import faq.FaqCategory
import faq2.CategoryAdapter
import faqcategory.FaqBaseFragment
import faq.viewmodel.FaqViewModel
import faqbinding.FaqCategoryBinding
import ui.fragments.FragmentHost
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.priletia.core.resources.R
import javax.inject.Inject

class FaqCategoryFragment : FaqBaseFragment() {

    lateinit var faqAdapter: CategoryAdapter

    @Inject
    lateinit var faqNavigationDelegate: FragmentHost

    @Inject
    lateinit var screenTracker: FeatureToggles

    private lateinit var binding: FaqCategoryBinding
    /**
     * Scoped to the activity, so the category id set here lives in the same view model instance
     * that other fragments of that activity obtain.
     */
    private val viewModel: FaqViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        Analytics.trackScreen("faq:faq_category_screen")

        binding = DataBindingUtil.inflate(inflater, com.priletia.feature.faq.R.layout.fragment_faq_category,
            container, false)

        val categories = viewModel.faqContent.getPositionList()

        faqAdapter = CategoryAdapter(categories, ::onCategorySelected)

        binding.recyclerView.adapter = faqAdapter
        return binding.root
    }

    private fun onCategorySelected(category: FaqCategory) {
        // Stored before show is called, so the view model already holds the chosen category when
        // navigation happens.
        viewModel.setCategoryResId(category.categoryNameResourceId)
        faqNavigationDelegate.show(this)
        trackCategoryView(category)
    }

    private fun trackCategoryView(category: FaqCategory) {
        // Logs the resource's entry name rather than its numeric id; for example an id declared as
        // faq_payments is sent as "faq_payments".
        val name = requireContext().resources.getResourceEntryName(category.categoryNameResourceId)
        Analytics.trackEvent(AnalyticsEvents.InteractionEvent("faq:faq_category_screen", EventTarget.CARD, name))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        with(binding.recyclerView.layoutManager) {
            // A null or non-grid layout manager is left unchanged.
            if (this is GridLayoutManager) {
                // Applies the column count for the new configuration
                setSpanCount(requireActivity().resources.getInteger(
                    R.integer.category_column_count))
            }
        }
    }
}
