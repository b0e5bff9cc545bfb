package com.priletia.dalvidor.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.postbox.PostboxFilesListBinding
import app.export.ExportView
import app.flags.DalviDorViewModel
import app.navigation2.openUrl
import app.postbox.inbox.OpenDocumentListener
import app.postbox.inbox.PostboxInboxAdapter
import app.transactions.FeatureToggles
import archive.util.PostboxActionType
import base.PostboxFilesBaseFragment
import callbacks2.ActivityCallback
import com.priletia.feature.dalvidor.R
import com.priletia.postbox_files.model.PostboxInboxArchiveData
import filter.FilterViewModel
import javax.inject.Inject
import postbox.dialog.PostboxThreeDotsDialog
import state.LoadState

/**
 * One tab of the postbox (inbox or archive, by the "tabPosition" argument): loads that tab's
 * documents for the chosen filters, lists them, and reports every new list to the dashboard as
 * "updatedFileList" / "updatedDocuments". Opening a document marks it read.
 */
class PostboxFilesFragment : PostboxFilesBaseFragment(), OpenDocumentListener {

    @Inject
    lateinit var dasboardBindData: ExportView

    @Inject
    lateinit var toggles: FeatureToggles

    @Inject
    lateinit var unreadCountCallback: ActivityCallback

    private val dataViewModel: DalviDorViewModel by viewModels()

    /**
     * The filters chosen on the filter screen, shared through the postbox_navigation back stack
     * entry as on the dashboard.
     */
    private val filterViewModel: FilterViewModel by viewModels(
        ownerProducer = { findNavController().getBackStackEntry(R.id.postbox_navigation) }
    )

    private lateinit var binding: PostboxFilesListBinding
    private lateinit var inboxAdapter: PostboxInboxAdapter

    /** What the last read-state change asked for: a document opened is read, the sheet may mark it unread. */
    private var markRead = true

    private val isArchive: Boolean
        get() = PostboxActionType.isArchiveTab(requireArguments().getInt(TAB_POSITION))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PostboxFilesListBinding.inflate(inflater, container, false)
        inboxAdapter = PostboxInboxAdapter(requireContext(), parentFragmentManager, this, isArchive, toggles)
        binding.rvInbox.layoutManager = LinearLayoutManager(requireContext())
        binding.rvInbox.adapter = inboxAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new list (a tab chosen, documents moved on the select screen) comes with the unread count again.
        unreadCountCallback.onActivityReady(requireActivity())
        dataViewModel.documents.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { showState(it) }
        }
        dataViewModel.readState.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() == LoadState.DONE) {
                // The view model keeps a document without portfolio as "", the adapter's row as null.
                inboxAdapter.setReadStatus(dataViewModel.fileId, dataViewModel.portFolioId.ifEmpty { null }, markRead)
                activity?.let { unreadCountCallback.onActivityReady(it) }
            }
        }
        // The filters' first value (none chosen) loads the default range.
        filterViewModel.filters.observe(viewLifecycleOwner) { filters -> applyFilters(filters) }
        // A move done from a row's more-options sheet loads the tab's list and the unread count again.
        dataViewModel.archiveState.observe(viewLifecycleOwner) { event -> if (event.getContentIfNotHandled() == LoadState.DONE) reload() }
        dataViewModel.unArchiveState.observe(viewLifecycleOwner) { event -> if (event.getContentIfNotHandled() == LoadState.DONE) reload() }
        setFragmentResultListener(PostboxInboxAdapter.THREE_DOTS_ACTION) { _, result -> onThreeDotsAction(result) }
        setFragmentResultListener(SORTING_ACTION_FILES) { _, _ ->
            // The new sorting is already in PostboxActionType; the list is laid out again with it.
            showDocuments(dataViewModel.inboxDocuments)
        }
    }

    private fun applyFilters(filters: Map<Int, List<String>>) = dataViewModel.applyFilter(isArchive, filterViewModel.isFilterApplied(filters), filters)

    private fun reload() {
        applyFilters(filterViewModel.filters.value.orEmpty())
        activity?.let { unreadCountCallback.onActivityReady(it) }
    }

    /** A document's read state at the bank, as opening it or the more-options sheet asks; the row's dot follows. */
    private fun changeReadStatus(fileId: String, portfolioId: String, read: Boolean) {
        markRead = read
        dataViewModel.portFolioId = portfolioId
        dataViewModel.fileId = fileId
        dataViewModel.changeReadFileStatus(read, fileId)
    }

    /** A row's more-options sheet (PostboxThreeDotsDialog) chose an action; sharing has no path here yet. */
    private fun onThreeDotsAction(result: Bundle) {
        val fileId = result.getString(PostboxThreeDotsDialog.FILE_ID) ?: return
        val portfolioId = result.getString(PostboxThreeDotsDialog.PORTFOLIO_ID).orEmpty()
        when (val action = PostboxActionType.valueOf(result.getString(PostboxThreeDotsDialog.POSTBOX_ACTION).orEmpty())) {
            PostboxActionType.MOVETOARCHIVE -> dataViewModel.initiateArchive(fileId, portfolioId)
            PostboxActionType.MOVE_TO_INBOX -> dataViewModel.changeArchiveUnArchiveStatus(false, fileId, portfolioId)
            PostboxActionType.MARK_READ, PostboxActionType.MARK_UNREAD ->
                changeReadStatus(fileId, portfolioId, action == PostboxActionType.MARK_READ)
            PostboxActionType.DOWNLOAD -> result.getString(PostboxThreeDotsDialog.URL)?.let { openUrl(it, requireContext()) }
            PostboxActionType.SHARE -> {}
        }
    }

    private fun showState(state: LoadState) {
        binding.progressBar.visibility = if (state == LoadState.LOADING) View.VISIBLE else View.GONE
        when (state) {
            LoadState.DONE -> showDocuments(dataViewModel.inboxDocuments)
            LoadState.NO_DATA -> showDocuments(emptyList())
            LoadState.ERROR, LoadState.CONNECTION_ERROR -> {
                binding.tvNoAccounts.setText(com.priletia.core.resources.R.string.postbox_error_unable_to_load)
                binding.tvNoAccounts.visibility = View.VISIBLE
                binding.imgNoAccounts.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    private fun showDocuments(documents: List<PostboxInboxArchiveData>) {
        val empty = documents.isEmpty()
        val filtered = filterViewModel.isFilterApplied(filterViewModel.filters.value ?: emptyMap())
        binding.rvInbox.visibility = if (empty) View.GONE else View.VISIBLE
        binding.imgNoAccounts.visibility = if (empty) View.VISIBLE else View.GONE
        binding.tvNoAccounts.setText(com.priletia.core.resources.R.string.postbox_document_not_found)
        binding.tvNoAccounts.visibility = if (empty && !filtered) View.VISIBLE else View.GONE
        binding.tvNoAccountsFilter.visibility = if (empty && filtered) View.VISIBLE else View.GONE
        inboxAdapter.updateItems(documents, dasboardBindData)
        setFragmentResult(UPDATED_FILE_LIST, bundleOf(UPDATED_DOCUMENTS to ArrayList(documents)))
    }

    override fun onOpenDocument(url: String, portfolioId: String?, fileId: String?) {
        fileId?.let { changeReadStatus(it, portfolioId.orEmpty(), true) }
        openUrl(url, requireContext())
    }

    companion object {
        private const val TAB_POSITION = "tabPosition"
        private const val SORTING_ACTION_FILES = "sortingActionFiles"
        private const val UPDATED_FILE_LIST = "updatedFileList"
        private const val UPDATED_DOCUMENTS = "updatedDocuments"

        fun newInstance(position: Int): PostboxFilesFragment =
            PostboxFilesFragment().apply { arguments = bundleOf(TAB_POSITION to position) }
    }
}
