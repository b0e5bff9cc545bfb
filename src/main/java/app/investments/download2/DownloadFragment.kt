/*
 * Lets the user choose what to export (all portfolios or the selected one) and in which file
 * format, then starts the export through the injected download manager and reacts to its
 * callbacks. The choices live in ExportViewModel as searchQuery, exportFormat and exportScope, and
 * the two update methods mirror them onto the checkable items. The fragment registers itself as
 * the manager's listener in onViewCreated. Loading reports pass through the view model's
 * isLoading, which drives both the content state and the back-press behaviour. A finished download
 * closes this screen and opens the file, and destroying the view cancels any running download.
 */
package app.investments.download2

import analytics.Analytics
import analytics.AnalyticsEvents
import portfolios.PortfoliosActivityRepository
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.alert.DialogType
import app.databinding.PortfolioDownloadBinding
import app.errortypes.DownloadFileType
import app.errortypes.ErrorType
import app.errortypes.InvestmentType
import app.file.intents.FileOpener
import app.investments.download.DownloadListener
import app.investments.download.DownloadManager
import app.portfolio3.ExportViewModel
import app.ui.dialog.AlertDialogs
import app.ui.dialog.ConnectionErrorDialog
import app.ui.focus.toEpochMillis
import com.calrinor.mobi.emerald.widgets.contentstate.ContentState
import com.priletia.core.resources.R
import com.priletia.shared.investments.model.Investment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import portfolio4.GalbeVexViewModel
import java.io.File
import java.time.LocalDate
import javax.inject.Inject

@AndroidEntryPoint
class DownloadFragment : HiltFragmentOne(), DownloadListener {

    companion object {
        const val ID = "download_fragment"
    }

    private lateinit var binding: PortfolioDownloadBinding

    @Inject
    lateinit var portfoliosActivityRepository: PortfoliosActivityRepository

    @Inject
    lateinit var downloadManager: DownloadManager

    private val downloadViewModel: ExportViewModel by viewModels()
    private val parentViewModel: GalbeVexViewModel by activityViewModels()

    /**
     * Together these remember the last repository id applied, so the same value is not applied
     * twice. The boolean is needed because a null id is a real choice (all portfolios), so a null
     * handledPortfolioId cannot also mean that nothing has been handled yet.
     */
    private var hasHandledPortfolioId = false
    private var handledPortfolioId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing this fragment as owner ties the callback to its lifecycle, so it intercepts back
        // only while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // While a download is running, back cancels it instead of closing the screen
            if (downloadViewModel.isLoading.value) {
                downloadManager.cancel()
            } else {
                // Back is consumed here, so closing the screen has to be done explicitly by
                // popping the activity's back stack.
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PortfolioDownloadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cancelled before super so a running download does not go on reporting to this fragment
        // once its views are being torn down.
        downloadManager.cancel()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Re-applies the view model's choices to the items, because a newly inflated binding
        // carries no record of them.
        updatePortfolioSelection(downloadViewModel.searchQuery)
        updateFileTypeSelection(downloadViewModel.exportFormat)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest renders only the newest loading state, and launchWhenStarted keeps
            // collection to the view's started period.
            downloadViewModel.isLoading.collectLatest(::onDownloadInProgress)
        }
        binding.downloadButton.setOnClickListener {
            // The when covers all three formats and only records analytics; the request itself is
            // built below from the same view model fields.
            when (val downloadFileType = downloadViewModel.exportFormat) {
                DownloadFileType.Excel -> Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.PORTFOLIO_OVERVIEW_DOWNLOAD_EXCEL)
                DownloadFileType.CSV -> Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.PORTFOLIO_OVERVIEW_DOWNLOAD_CSV)
                DownloadFileType.PDF -> Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.PORTFOLIO_OVERVIEW_DOWNLOAD_PDF)
            }
            // Today's date is not sent
            val pickedDate =
                parentViewModel.startDate.value?.takeIf { !it.isEqual(LocalDate.now()) }
            // A null searchQuery is the state in which the All item is shown checked.
            downloadManager.startDownload(
                id = downloadViewModel.searchQuery,
                downloadInvestmentType = downloadViewModel.exportScope,
                downloadFileType = downloadViewModel.exportFormat,
                valuationDate = pickedDate?.toEpochMillis()?.toString()
            )
        }
        binding.allItem.rootLayout.setOnClickListener {
            downloadViewModel.searchQuery = null
            updatePortfolioSelection(downloadViewModel.searchQuery)
        }
        binding.thisItem.rootLayout.setOnClickListener {
            // If the repository currently holds no selected id, the query stays null and the All
            // item remains checked.
            downloadViewModel.searchQuery = portfoliosActivityRepository.selectedPortfolioId.value
            updatePortfolioSelection(downloadViewModel.searchQuery)
        }
        binding.csvItem.rootLayout.setOnClickListener {
            downloadViewModel.exportFormat = DownloadFileType.CSV
            updateFileTypeSelection(downloadViewModel.exportFormat)
        }
        binding.pdfItem.rootLayout.setOnClickListener {
            downloadViewModel.exportFormat = DownloadFileType.PDF
            updateFileTypeSelection(downloadViewModel.exportFormat)
        }
        binding.xlsItem.rootLayout.setOnClickListener {
            downloadViewModel.exportFormat = DownloadFileType.Excel
            updateFileTypeSelection(downloadViewModel.exportFormat)
        }

        // Registered on each view creation, so the manager's callbacks below reach this instance.
        downloadManager.setListener(this)
        observeDownloads()
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // Storing the flag in the view model feeds both the collector in onViewCreated and the
        // back-press check in onCreate.
        downloadViewModel.setLoading(isLoading)
    }

    override fun onDownloaded(file: File, contentType: String) {
        // The screen is popped first, and the file and its content type are then handed to
        // FileOpener.
        requireActivity().supportFragmentManager.popBackStack()
        FileOpener.openFile(requireActivity(), file, contentType)
    }

    override fun onError(errorType: ErrorType) {
        // Server and generic errors both show a popup with an OK button, with the generic case
        // using the ERROR dialog type and inserting errorType.type into its message. Lack of
        // connection shows the shared no-connection alert instead.
        when (errorType) {
            ErrorType.ServerErrorType -> AlertDialogs.showPopupDialog(
                this@DownloadFragment.requireActivity(),
                getString(R.string.generic_error_title),
                getString(R.string.no_application_found),
                getString(R.string.generic_button_ok),
                DialogType.WARNING
            )

            ErrorType.NoInternetErrorType -> ConnectionErrorDialog.showNoConnectionAlert(
                context = requireContext()
            )

            is ErrorType.GenericErrorType -> AlertDialogs.showPopupDialog(
                this@DownloadFragment.requireActivity(),
                getString(R.string.generic_error_title),
                getString(R.string.portfolio_download_error, errorType.type),
                getString(R.string.generic_button_ok),
                DialogType.ERROR
            )
        }
    }

    private fun onDownloadInProgress(downloadInProgress: Boolean) {
        // True shows the loading state over the content, and false returns to the success state.
        val newContentState = if (downloadInProgress) {
            ContentState.Loading()
        } else {
            ContentState.Success()
        }

        binding.contentStateLayout.setContentState(newContentState)
    }

    private fun updateFileTypeSelection(downloadFileType: DownloadFileType) {
        with(binding) {
            // Both the checked mark and the root's selected state are set, so exactly one of the
            // three format items appears on.
            csvItem.setChecked(downloadFileType == DownloadFileType.CSV)
            xlsItem.setChecked(downloadFileType == DownloadFileType.Excel)
            pdfItem.setChecked(downloadFileType == DownloadFileType.PDF)
            csvItem.root.isSelected = downloadFileType == DownloadFileType.CSV
            xlsItem.root.isSelected = downloadFileType == DownloadFileType.Excel
            pdfItem.root.isSelected = downloadFileType == DownloadFileType.PDF
        }
    }

    private fun updatePortfolioSelection(id: String?) {
        with(binding) {
            // Only two scope items exist: a null id checks All, and any non-null id checks the
            // single-portfolio item.
            allItem.setChecked(id == null)
            thisItem.setChecked(id != null)
            allItem.root.isSelected = id == null
            thisItem.root.isSelected = id != null
        }
    }


    private fun observeDownloads() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection restarts each time the view returns to STARTED, and each new value
                // received overwrites the user's choices: the query becomes that portfolio id and
                // the format goes back to PDF, and the checked items show them.
                portfoliosActivityRepository.selectedPortfolioId.collectLatest {
                    // Example: the first emission "p1" is applied because the flag is false. A
                    // repeated "p1" after a restart is skipped, keeping the user's choices. A
                    // later "p2" is applied and overrides them, and a null first emission is
                    // applied too.
                    if (hasHandledPortfolioId && it == handledPortfolioId) return@collectLatest
                    hasHandledPortfolioId = true
                    handledPortfolioId = it
                    downloadViewModel.searchQuery = it
                    downloadViewModel.exportFormat = DownloadFileType.PDF
                    // Investment types other than these two leave exportScope at its previous
                    // value.
                    when(portfoliosActivityRepository.selectedInvestmentType.value) {
                        Investment.InvestmentType.LIFE_INSURANCE -> downloadViewModel.exportScope = InvestmentType.LIFE_INSURANCE
                        Investment.InvestmentType.PORTFOLIO -> downloadViewModel.exportScope = InvestmentType.PORTFOLIO
                        else -> {}
                    }
                    // The view model was changed directly above, so the items are refreshed to
                    // match it.
                    updatePortfolioSelection(downloadViewModel.searchQuery)
                    updateFileTypeSelection(downloadViewModel.exportFormat)
                }
            }
        }
    }
}
