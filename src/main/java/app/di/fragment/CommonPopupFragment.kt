/*
 * Shows popup items as a divider-separated list in an alert dialog. Items and listener come from
 * an activity-scoped PopupViewModel, so the caller must call update on it before the dialog is
 * created. Dismissing the dialog reports back through that same listener.
 */
package app.di.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import app.text.FragmentPopupBinding
import app.ui2.addDividerDecoration

class CommonPopupFragment : InjectableFragment() {

    private val viewModel: PopupViewModel by activityViewModels()
    private lateinit var binding: FragmentPopupBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        binding = FragmentPopupBinding.inflate(layoutInflater, null, false)
        binding.recyclerView.addDividerDecoration()
        // Without a listener no adapter is set, so the list stays empty.
        viewModel.listener?.let {
            binding.recyclerView.adapter = PopupAdapter(viewModel.items, it)
        }
        builder.setView(binding.root)
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.listener?.onDismissed()
    }

    companion object {
        const val ID = "common_popup_fragment"
    }
}
