/*
 * Shows the documents passed in the arguments in a DalviDorAdapter, with this fragment as its
 * SelectionListener. Each selection change replaces selectedDocuments, enables or disables the
 * bottom actions and updates the count in the subtitle. A bottom action hands the current
 * selection to PostboxSelectViewModel. Its archive and unarchive status streams come back through
 * onMoved, which shows progress, removes the moved rows and closes on DONE, or shows a toast on
 * error and stays open.
 */
package com.priletia.select.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.postbox.PostboxSelectScreenBinding
import app.export.ExportView
import app.flags2.PostboxSelectViewModel
import archive.util.PostboxActionType
import base.PostboxSelectBaseFragment
import com.priletia.core.resources.R as CoreR
import com.priletia.feature.dalvidor.R
import com.priletia.postbox_files.model.PostboxInboxArchiveData
import javax.inject.Inject
import postbox.DalviDorAdapter
import postbox.SelectionListener
import state.LoadState
import toolbar.ToolbarController

/**
 * Choosing several documents of one postbox tab at once (the list handed over as
 * postboxSelectData) and moving them together: from the inbox to the archive, or back. When the
 * move is done the dashboard is told through "selectAction" / "tabPosition" and the screen closes.
 */
class PostboxSelectFragment : PostboxSelectBaseFragment(), SelectionListener {

    @Inject
    lateinit var postboxDasboardBindData: ExportView

    @Inject
    lateinit var toolbarDelegate: ToolbarController

    /**
     * Scoped to this fragment, not to the postbox graph, so its state ends when this screen is
     * destroyed.
     */
    private val viewModel: PostboxSelectViewModel by viewModels()

    private lateinit var binding: PostboxSelectScreenBinding
    private lateinit var selectAdapter: DalviDorAdapter
    /**
     * This is what the menu actions send; it is replaced, never edited, on each selection
     * callback.
     */
    private var selectedDocuments: List<PostboxInboxArchiveData> = emptyList()

    /**
     * Lazy, so the arguments are parsed once and later reads reuse the result.
     */
    private val args: PostboxSelectFragmentArgs by lazy { PostboxSelectFragmentArgs.fromBundle(requireArguments()) }

    private val isArchive: Boolean
        get() = PostboxActionType.isArchiveTab(args.selectedTabPosition)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PostboxSelectScreenBinding.inflate(inflater, container, false)
        // The screen brings its own toolbar.
        toolbarDelegate.setToolbarVisible(requireActivity(), false)
        binding.toolbar.setTitle(CoreR.string.postbox_select_files)
        binding.toolbar.setNavigationOnClickListener { close() }
        // Back leaves the page as its close does (the shell's toolbar, which the page hid, shows again).
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { close() }
        selectAdapter = DalviDorAdapter(requireContext(), postboxDasboardBindData)
        binding.rvSelectList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSelectList.adapter = selectAdapter
        // Null items give an empty list; this fragment receives the selection callbacks.
        selectAdapter.updateItems(args.postboxSelectData.items.orEmpty(), this)
        binding.bottomNavigation.inflateMenu(R.menu.postbox_bottom_menu)
        // Exactly one move action is shown: archive on the inbox tab, move to inbox on the archive
        // tab; a missing menu item is skipped.
        binding.bottomNavigation.menu.findItem(R.id.archive_icon)?.isVisible = !isArchive
        binding.bottomNavigation.menu.findItem(R.id.move_to_inbox)?.isVisible = isArchive
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.archive_icon -> viewModel.initiateArchive(selectedDocuments)
                R.id.move_to_inbox -> viewModel.changeArchiveUnArchiveStatus(false, selectedDocuments)
            }
            // Returning false leaves the tapped item unmarked, so the bar does not keep a selected
            // state.
            false
        }
        // Run once up front, so both actions start disabled and the subtitle shows a count of 0
        // before anything is chosen.
        onSelectionChanged(emptyList())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.archiveStatus.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { onMoved(it, CoreR.string.postbox_error_move_to_archive_message) }
        }
        viewModel.unarchiveStatus.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { onMoved(it, CoreR.string.postbox_error_move_to_inbox_message) }
        }
    }

    override fun onSelectionChanged(selectionList: List<PostboxInboxArchiveData>) {
        selectedDocuments = selectionList
        // Items with no group belong to group 0, so this enables or disables both move actions
        // together.
        binding.bottomNavigation.menu.setGroupEnabled(0, selectionList.isNotEmpty())
        // The count is joined directly to the text; three selected documents give "3" followed by
        // the postbox_selected string.
        binding.toolbar.subtitle = selectionList.size.toString() + getString(CoreR.string.postbox_selected)
    }

    private fun onMoved(state: LoadState, errorMessage: Int) {
        // The spinner shows only while LOADING and is hidden for every other state, including
        // errors.
        binding.progressCircular.visibility = if (state == LoadState.LOADING) View.VISIBLE else View.GONE
        when (state) {
            LoadState.DONE -> {
                // The moved rows are removed from the adapter before the screen closes.
                selectAdapter.removeSelected(selectedDocuments)
                close()
            }
            // The screen stays open with the selection kept, so the move can be tried again.
            LoadState.ERROR, LoadState.CONNECTION_ERROR ->
                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
            else -> {}
        }
    }

    private fun close() {
        toolbarDelegate.setToolbarVisible(requireActivity(), true)
        // The result carries the tab position the screen was opened with.
        setFragmentResult(SELECT_ACTION, bundleOf(TAB_POSITION to args.selectedTabPosition))
        findNavController().navigateUp()
    }

    companion object {
        private const val SELECT_ACTION = "selectAction"
        private const val TAB_POSITION = "tabPosition"
    }
}
