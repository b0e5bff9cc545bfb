package app.investments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.priletia.shared.investments.databinding.FragmentDetailsBinding
import decoration.addDividerDecoration
import assetimage.setImage
import viewbinding.ViewBindingDelegate
import ui.adapter.KeyValueAdapter

class InvestmentDetailsFragment : MemoryOps() {

    companion object {
        const val ID = "investments_details_fragment"
    }

    private val binding by ViewBindingDelegate(this) { FragmentDetailsBinding.inflate(layoutInflater) }

    /**
     * Shared with the activity, so details set before this fragment opens are read here.
     */
    val viewModel by activityViewModels<InvestmentDetailsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding comes from the delegate, so inflater and container go unused.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            headerBinding.apply {
                // A null title or subtitle shows as empty text.
                title = viewModel.title ?: ""
                subTitle = viewModel.subTitle ?: ""
                // The header image is set only when an asset class is known.
                viewModel.assetClassType?.let {
                    investmentHeaderImage.setImage(it)
                }
            }
            // Without data no adapter is set on the list.
            viewModel.data?.let { data ->
                investmentDetailsList.adapter = KeyValueAdapter(data)
            }
            investmentDetailsList.addDividerDecoration(true)
        }
    }
}
