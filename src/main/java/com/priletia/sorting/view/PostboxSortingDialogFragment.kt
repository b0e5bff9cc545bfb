package com.priletia.sorting.view

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import app.export.ExportView
import archive.util.TransactionList
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.priletia.postboxfiles.model.PostboxSortingData

/**
 * The postbox's sort choice: lists the sortable fields with the current one checked; picking one
 * hands the new sorting back to the postbox under "sortingAction" / "sortingData" and closes.
 */
class PostboxSortingDialogFragment : DialogFragment() {

    lateinit var postboxDasboardBindData: ExportView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val sortingData = requireArguments().getParcelable<PostboxSortingData>("postboxSortData") ?: PostboxSortingData()
        val fields = TransactionList.SortField.values()
        val labels = fields.map { getString(it.label) }.toTypedArray()
        return MaterialAlertDialogBuilder(requireContext())
            .setSingleChoiceItems(labels, fields.indexOf(sortingData.userSortCriteria)) { _, which ->
                sortingData.userSortCriteria = fields[which]
                setFragmentResult("sortingAction", bundleOf("sortingData" to TransactionList().mapSortingData(sortingData, context)))
                dismiss()
            }
            .create()
    }
}
