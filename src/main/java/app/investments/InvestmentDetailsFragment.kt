/*
 * Shows investment details from an activity-scoped InvestmentDetailsViewModel: a header with
 * title, subtitle and an optional asset image, and a key-value list with dividers. Values are read
 * once in onViewCreated, so later setDetails calls do not refresh an already created view.
 */
package app.investments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.Fragment
import app.investments.binding.DetailsFragmentBinding
import app.ui2.addDividerDecoration
import assetimage.setImage
import rg.ViewBindingDelegate
import ui.adapter.KeyValueAdapter

class InvestmentDetailsFragment : Fragment() {

    companion object {
        const val ID = "investments_details_fragment"
    }

    /**
     * Inflated from the fragment's own layoutInflater; onCreateView returns this root and ignores
     * the inflater it is given.
     */
    private val binding by ViewBindingDelegate(this) { DetailsFragmentBinding.inflate(layoutInflater) }

    /**
     * Shared with the host activity, so details set there are visible here.
     */
    val viewModel by activityViewModels<InvestmentDetailsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            headerBinding.apply {
                // A null title or subtitle is shown as an empty string.
                setTitle(viewModel.title ?: "")
                setSubTitle(viewModel.subTitle ?: "")
                viewModel.assetClassType?.let {
                    headerImage.setImage(it)
                }
            }
            // With null data no adapter is set, but the divider is still added.
            viewModel.data?.let { data ->
                detailsList.adapter = KeyValueAdapter(data)
            }
            detailsList.addDividerDecoration(true)
        }
    }
}
