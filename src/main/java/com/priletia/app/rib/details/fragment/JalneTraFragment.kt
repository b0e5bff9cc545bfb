/*
 * Fills the detail rows from the account passed in JalneTraArgs and wires the download and share
 * rows. A download tap asks DownloadRIBViewModel for the PDF, and its LoadState LiveData drives
 * this screen. DONE copies the fetched stream into the cache directory and opens it. ERROR shows a
 * popup whose callback resets the state. Sharing builds plain text and hands it to the system
 * chooser.
 */
package com.priletia.app.rib.details.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.alert.DialogType
import app.databinding.JalneTraFragmentBinding
import app.errortypes.DownloadResponseStream
import app.file.intents.FileOpener
import app.model.Account
import app.rib.hilt.JalneTraBaseFragment
import app.ui.dialog.showPopupDialog
import com.priletia.app.rib.details.fragment.args.JalneTraArgs
import com.priletia.core.resources.R
import rib.details.viewmodel.DownloadRIBViewModel
import state.LoadState
import java.io.File

/**
 * The bank details (RIB) of one account: its IBAN, BIC, holder, number and the bank's address,
 * with the actions to download them as a PDF and to share them as text.
 */
class JalneTraFragment : JalneTraBaseFragment() {

    /**
     * Lazy, so the arguments are read once the fragment has them; fromBundle throws without them.
     */
    private val args: JalneTraArgs by lazy { JalneTraArgs.fromBundle(requireArguments()) }

    /**
     * Scoped to this fragment, so the download state survives the view being destroyed and
     * recreated.
     */
    private val viewModel: DownloadRIBViewModel by viewModels()

    private lateinit var binding: JalneTraFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = JalneTraFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val account = args.account
        binding.iban.text = account.iban
        binding.bic.text = account.bic
        binding.accountHolder.text = account.accountHolderLastName
        binding.accountNumber.text = account.accountNumber
        binding.homeAddress.text = account.bankAddress
        binding.sectionDownload.setOnClickListener {
            viewModel.downloadRIBInPDF(args.clientTechnicalId, account.iban)
        }
        binding.sectionShare.setOnClickListener { shareDetails(account) }
        // Observing with viewLifecycleOwner stops renderDownload when the view goes away; a new
        // view receives the latest state again.
        viewModel.state.observe(viewLifecycleOwner, ::renderDownload)
    }

    private fun renderDownload(state: LoadState?) {
        // The spinner shows only while LOADING; every other state, and null, hides it.
        if (state == LoadState.LOADING) binding.fullPageSpinner.show() else binding.fullPageSpinner.hide()
        when (state) {
            LoadState.DONE -> {
                // A DONE state with no downloaded file opens nothing but is still reset.
                viewModel.downloadedFile?.let(::openDownloaded)
                // The file is handed over once; coming back to this screen does not open it again.
                viewModel.resetState()
            }
            LoadState.ERROR -> showPopupDialog(
                requireContext(),
                getString(R.string.generic_error_title),
                getString(R.string.error_message_generic),
                getString(android.R.string.ok),
                DialogType.ERROR,
            ) { viewModel.resetState() }
            else -> Unit
        }
    }

    private fun openDownloaded(download: DownloadResponseStream) {
        // The file is named after the download's fileName inside the app cache, so a later
        // download with the same name overwrites it.
        val file = File(requireContext().cacheDir, download.fileName)
        // Both streams are closed by use, even if the copy throws.
        download.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
        FileOpener.openFile(requireActivity(), file, download.contentType)
    }

    private fun shareDetails(account: Account) {
        // Empty fields are dropped so the text has no blank lines; for example, a holder and an
        // IBAN with an empty BIC give two lines.
        val text = listOf(account.accountHolderLastName, account.iban, account.bic)
            .filter { it.isNotEmpty() }
            .joinToString("\n")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(send, null))
    }
}
