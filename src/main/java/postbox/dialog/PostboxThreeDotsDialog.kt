/*
 * Shows a bottom sheet of more-options actions for one postbox inbox or archive item and sends the
 * chosen action back to the caller as a fragment result. newInstance packs the item, the archive
 * flag and a request key into the arguments, and onCreateView reads them back and renders the
 * Compose menu through dialogPopUp. When an action is picked, sendResult logs it, publishes the
 * item's ids, action name, uri and read flag under the request key, and then dismisses the sheet.
 * The injected ExportView must be set in onAttach before the composition reads it, and DimCallback
 * ties the window's background dim to how far the sheet is dragged.
 */
package postbox.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.emerald.theme.applyEmeraldTheme
import app.export.ExportView
import app.postbox.PostboxNativeTracker
import archive.util.PostboxActionType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetDialogFragment
import com.priletia.core.resources.ResourceIds
import com.priletia.postbox_files.model.PostboxInboxArchiveData
import dalvidor.model.ThreeDotsData
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dalvidor.threedots.dialogPopUp

/**
 * The constructor takes no parameters because all state arrives through the arguments Bundle,
 * which lets the system recreate the fragment.
 */
internal class PostboxThreeDotsDialog() : BaseBottomSheetDialogFragment() {
    /**
     * Filled from the arguments in onCreateView; if it is null, the sheet renders no content.
     */
    private var item: PostboxInboxArchiveData? = null
    private var isArchive: Boolean = false
    /**
     * Injected on attach through the fragment component's PostboxThreeDotsInjector.
     */
    lateinit var postboxDasboardBindData: ExportView
    /**
     * Request key for the fragment result, taken from the TAG argument.
     */
    private var tag: String = ""

    /**
     * Argument keys are private, while FILE_ID, PORTFOLIO_ID, POSTBOX_ACTION and URL are internal
     * so result listeners in this module can read them; IS_READ is written into the result but
     * stays private.
     */
    companion object Factory {
        /**
         * Dim level with the sheet collapsed at slide offset 0; DimCallback adjusts it from there.
         */
        private const val ORIGINAL_DIM_AMOUNT = 0.5f
        private const val EXTRA_ITEM = "item"
        private const val IS_ARCHIVE = "isArchive"
        private const val TAG = "tag"

        internal const val FILE_ID = "fileID"
        internal const val PORTFOLIO_ID = "portFolioID"
        internal const val POSTBOX_ACTION = "postboxAction"
        internal const val URL = "url"
        private const val IS_READ = "isRead"

        fun newInstance(
            isArchive: Boolean,
            item: PostboxInboxArchiveData,
            tag: String
        ): PostboxThreeDotsDialog {
            return PostboxThreeDotsDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_ARCHIVE, isArchive)
                    putParcelable(EXTRA_ITEM, item)
                    putString(TAG, tag)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs here, after super.onAttach, so postboxDasboardBindData is set before
        // onCreateView's composition reads it.
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as PostboxThreeDotsInjector).injectPostboxThreeDotsDialog(this)
    }

    override fun getTheme(): Int = ResourceIds.style.BaseBottomSheetDialog

    /**
     * Kept so the Compose callbacks, sendResult and onResume can all dismiss the same dialog
     * instance.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), this.theme).also { sheet ->
            bottomSheetDialog = sheet
            sheet.setDismissWithAnimation(true)
            sheet.setOnShowListener {
                sheet.behavior.also {
                    it.addBottomSheetCallback(DimCallback(sheet))
                    // State 3 is BottomSheetBehavior.STATE_EXPANDED, so once shown the sheet opens
                    // fully expanded.
                    it.setState(3)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        item = arguments?.getParcelable(EXTRA_ITEM)
        isArchive = arguments?.getBoolean(IS_ARCHIVE) ?: false
        // With no TAG argument, Kotlin's toString on null yields the text "null", and that becomes
        // the request key.
        tag = arguments?.getString(TAG).toString()
        return ComposeView(requireContext()).also {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached.
            it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            it.setContent {
                applyEmeraldTheme {
                    item?.also { data ->
                        val fileType = data.getLocalizedFileType(postboxDasboardBindData)
                        // Without a localized file type, nothing is drawn and the sheet stays
                        // empty.
                        if (fileType == null) {
                            return@also
                        }
                        val details = data.getDetailsText(it.context)
                        val index = data.getFileTypeIndex(postboxDasboardBindData)
                        val threeDotsData = ThreeDotsData(
                            fileType = fileType,
                            details = details,
                            fileTypeIndex = index,
                            isArchive = isArchive,
                            item = data
                        )
                        // A picked action goes to sendResult with the stored request key, and
                        // closing only dismisses the dialog without sending a result.
                        dialogPopUp(threeDotsData,
                            action = { item, type ->
                                sendResult(
                                    item,
                                    type,
                                    tag
                                )
                            },
                            closeBottomSheet = { bottomSheetDialog?.dismiss() }
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // If the fragment resumes while the sheet is still showing, the sheet is dismissed.
        bottomSheetDialog?.takeIf { it.isShowing }?.also {
            dismiss()
        }
    }

    private fun sendResult(item: PostboxInboxArchiveData, action: PostboxActionType, requestKey: String) {
        // The action is tracked before the result is published.
        PostboxNativeTracker(false).trackMoreOptions(action.name)
        setFragmentResult(
            requestKey,
            bundleOf(
                FILE_ID to item.fileId,
                PORTFOLIO_ID to item.portfolioId,
                POSTBOX_ACTION to action.name,
                URL to item.uri,
                IS_READ to item.isRead
            )
        )
        // The sheet is dismissed only after the result is set, so the listener receives it.
        this.bottomSheetDialog?.dismiss()
    }

    private class DimCallback(
        val sheet: BottomSheetDialog
    ) : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // A NaN offset is skipped so it never reaches setDimAmount.
            if (slideOffset.isNaN()) {
                return
            }
            // Background dim follows the sheet's slide offset.
            sheet.window?.also {
                // This works out to 0.5 + slideOffset / 2: hidden at -1 gives 0, halfway at -0.5
                // gives 0.25, collapsed at 0 gives 0.5 and expanded at 1 gives 1.0.
                val dimAmount = ORIGINAL_DIM_AMOUNT - (- slideOffset) / 2
                it.setDimAmount(dimAmount)
            }
        }
    }

}
