/*
 * Shows a bottom sheet that exports the account-operation search results as an Excel or CSV file.
 * A tap calls startDownload, which reads the current filters from the activity-shared search view
 * model and passes them to the injected downloader. The downloader reports back through the
 * DownloadListener callbacks. onLoadingChanged stores the flag in the sheet's own
 * LoadingViewModel, and onViewCreated collects that flag to switch the spinner and bound state.
 * onDownloaded closes the sheet and opens the file, and onError shows a dialog that depends on the
 * error kind.
 */
package app.cards.filter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.accounts.download.AccountOperationsDownloader
import app.alert.DialogType
import app.errortypes.DownloadFileType
import app.errortypes.ErrorType
import app.file.intents.FileOpener
import app.investments.download.DownloadListener
import viewbinding.viewBinding
import app.ui.dialog.AlertDialogs
import app.ui.dialog.ConnectionErrorDialog
import app.ui2.expandBottomSheet
import state.LoadState
import app.viewmodel3.AccountOperationsSearchViewModel
import app.viewmodel3.LoadingViewModel
import app.databinding.AccountSearchDownloadSheetBinding
import com.priletia.core.resources.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class SearchDownloadSheetFragment : BaseDialogSheetFragment(), DownloadListener {

   @Inject
   lateinit var downloadManager: AccountOperationsDownloader

   /**
    * Scoped to this fragment, it holds the loading flag that both the back callback and the UI
    * collector read.
    */
   private val sheetViewModel: LoadingViewModel by viewModels()
   /**
    * Shared with the activity, so the filters entered on the search screen are the ones read here.
    */
   private val searchViewModel: AccountOperationsSearchViewModel by activityViewModels()
   /**
    * The binding starts in DONE and follows the view lifecycle for its data-bound expressions.
    */
   private val binding by viewBinding {
      AccountSearchDownloadSheetBinding.inflate(layoutInflater).apply {
         setViewModel(LoadState.DONE)
         lifecycleOwner = viewLifecycleOwner
      }
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // While a download runs, back cancels it instead of closing the sheet
      requireActivity().onBackPressedDispatcher.addCallback(this) {
         if (sheetViewModel.loading.value) {
            downloadManager.cancel()
         } else {
            dismiss()
         }
      }
   }

   override fun onDestroyView() {
      // A closed sheet (back or a tap outside go to its dialog) stops its download, as back above would.
      downloadManager.cancel()
      super.onDestroyView()
   }

   override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
      val dialog = super.onCreateDialog(savedInstanceState)
      // Expansion runs in the show listener, so it takes effect only once the dialog's window is
      // displayed.
      dialog.setOnShowListener { dialog.expandBottomSheet() }
      return dialog
   }

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      return binding.root
   }

   override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
   ) {
      super.onViewCreated(view, savedInstanceState)
      // Collection is tied to the view lifecycle, and collectLatest drops an older value's
      // handling when a newer flag arrives.
      viewLifecycleOwner.lifecycleScope.launchWhenCreated {
         sheetViewModel.loading.collectLatest(::onDownloadInProgress)
      }
      setupClickListeners()
   }

   private fun setupClickListeners() {
      with(binding.searchBar) {
         // The second text starts an Excel download and the first starts a CSV one.
         secondText.setOnClickListener { onExcelClick(it) }
         firstText.setOnClickListener { onCsvClick(it) }
      }
   }

   private fun onExcelClick(view: View) {
      startDownload(DownloadFileType.Excel)
   }

   private fun onCsvClick(view: View) {
      startDownload(DownloadFileType.CSV)
   }

   /**
    * An unset filter is sent as null: a query "" becomes null while "rent" stays "rent", and a
    * null amount filter sends both bounds as null.
    */
   private fun startDownload(fileType: DownloadFileType) {
      downloadManager.download(
         accountId = searchViewModel.accountId,
      type = fileType,
      query = searchViewModel.query.value?.takeIf { it.isNotEmpty() },
      amountFrom = searchViewModel.amountFilter.value?.min,
      amountTo = searchViewModel.amountFilter.value?.max,
      debitCredit = searchViewModel.filterType.value?.code)
      // Registers this sheet to receive the downloader's loading, success and error callbacks.
      downloadManager.setListener(this)
   }

   override fun onDownloaded(file: File, contentType: String) {
      // The sheet is closed first, and the file is opened with the activity as context because the
      // fragment is leaving.
      dismiss()
      FileOpener.openFile(requireActivity(), file, contentType)
   }

   override fun onLoadingChanged(isLoading: Boolean) {
      // This is the only place here that writes the flag, which drives both the spinner and the
      // back behaviour.
      sheetViewModel.setLoading(isLoading)
   }

   override fun onError(errorType: ErrorType) {
      when (errorType) {
         ErrorType.ServerErrorType -> {
            AlertDialogs.showPopupDialog(
               requireActivity(),
               getString(R.string.generic_error_title),
               getString(R.string.no_application_found),
               getString(R.string.generic_button_ok),
               DialogType.WARNING
            )
         }

         ErrorType.NoInternetErrorType -> {
            ConnectionErrorDialog.showNoConnectionAlert(requireContext())
         }

         is ErrorType.GenericErrorType -> {
            AlertDialogs.showPopupDialog(
               requireActivity(),
               getString(R.string.generic_error_title),
               getString(R.string.portfolio_download_error, errorType.type),
               getString(R.string.generic_button_ok),
               DialogType.ERROR
            )
         }
      }
   }

   private fun onDownloadInProgress(downloadInProgress: Boolean) {
      with(binding) {
         // The spinner and the bound LoadState always change together, so they cannot disagree.
         if (downloadInProgress) {
            spinner.show()
            setViewModel(LoadState.LOADING)
         } else {
            spinner.hide()
            setViewModel(LoadState.DONE) // the choices again, e.g. after a failed download
         }
      }
   }

   companion object {
      const val ID : String = "account_download_bottom_sheet_fragment"
   }
}
