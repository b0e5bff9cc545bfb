/*
 * Renders the opinion details screen from the view model's state and turns its one-off actions
 * into UI effects. OpinionDetailsScreen collects uiState, listens to actionFlow and owns two
 * MutableStates, the error message and its dialog flag, which it passes down so the action
 * handlers write them and the error dialog in OpinionDetailsContent reads them.
 * OpinionDetailsContent picks a view for each DetailsState and sends DisclaimerEvents back through
 * onEvent, including the storage-permission path before a download. A downloaded file arrives as
 * an OpenDownloadedFile action and goes to an external PDF viewer through openPdf, whose failures
 * end in the same error dialog.
 */
package app.opinion.events

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.buysell.ui.Error
import app.emerald.theme.EmeraldTheme
import app.investments.opinion.OpinionNavigator
import events.onAction
import Nh.EmeraldAlertDialog
import app.ui.widgets.EmeraldNoData
import app.ui.widgets.LazyLoading
import com.priletia.core.resources.R
import opinion.details.composables.OpinionDetailsCard
import permissions.handlePermissionState
import permissions.rememberPermissionState
import java.io.File
import java.io.FileNotFoundException

/**
 * Suffix added to the package name to form the FileProvider authority, so it must match the
 * provider declared for this app.
 */
const val FILE_PROVIDER = ".fileprovider"

@Composable
fun OpinionDetailsScreen(
    viewModel: OpinionDetailsViewModel,
    navigationDelegate: OpinionNavigator,
    activity: FragmentActivity
) {
    // Collection follows the lifecycle, so state updates are not collected while the screen is
    // below the started state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Held here rather than in OpinionDetailsContent so the action handlers and the dialog share
    // one instance across recompositions.
    val showErrorDialog = remember {
        mutableStateOf(false)
    }
    val errorMessage = remember {
        mutableStateOf("")
    }
    val context = LocalContext.current
    // Actions are one-off effects, unlike uiState. Every branch except the disclaimer navigation
    // ends by setting a message and raising the shared error dialog.
    viewModel.actionFlow.onAction { action ->
        when (action) {
            OpinionEvent.NavigateBack -> {
                // The factsheet-not-found text is the response to NavigateBack. No navigation
                // happens in this branch.
                errorMessage.value =
                    context.getString(R.string.buy_sell_opinion_detail_factsheet_not_found)
                showErrorDialog.value = true
            }

            is OpinionEvent.OpenDownloadedFile -> {
                // Any exception is caught, so a missing file, a missing PDF viewer or a
                // FileProvider failure all show the same service-not-reachable message.
                try {
                    openPdf(context, action.file)
                } catch (e: Exception) {
                    errorMessage.value =
                        context.getString(R.string.buy_sell_opinion_service_not_reachable_msg)
                    showErrorDialog.value = true
                }
            }

            OpinionEvent.ShowError -> {
                errorMessage.value =
                    context.getString(R.string.buy_sell_opinion_service_not_reachable_msg)
                showErrorDialog.value = true
            }

            is OpinionEvent.NavigateToOpinionDisclaimer -> {
                // Needs the FragmentActivity, not the composition context, so the navigator can
                // show the disclaimer on top of this activity.
                navigationDelegate.showDisclaimer(
                    activity,
                    action.disclaimer
                )
            }
        }
    }
    // The state objects are passed as MutableState rather than as values, so the content can both
    // show and dismiss the dialog.
    OpinionDetailsContent(uiState, errorMessage, showErrorDialog, viewModel::sendEvent)
}

@Composable
fun OpinionDetailsContent(
    uiState: DetailsState,
    errorMessage: MutableState<String>,
    showErrorDialog: MutableState<Boolean>,
    onEvent: (value: DisclaimerEvent) -> Unit
) {
    // This callback runs on the result of a system permission prompt. Only a grant moves the flow
    // on, by sending the same DisclaimerShown event as the direct path.
    val requestStoragePermission =
        rememberPermissionState(Manifest.permission.WRITE_EXTERNAL_STORAGE) { isGranted: Boolean ->
            if (isGranted) {
                onEvent(DisclaimerEvent.DisclaimerShown)
            }
        }
    val permissionNotAccessErrorDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    when (uiState) {
        is DetailsState.Loaded -> {
            onEvent(DisclaimerEvent.DisclaimerDismissed)
            val opinionDetail =
                uiState.opinionDetailsResponse.data
            OpinionDetailsCard(
                opinionDetail = opinionDetail,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(EmeraldTheme.colors.background)
                    .verticalScroll(rememberScrollState()),
                showGEDetails = uiState.showGEDetails,
                requestStoragePermission = {
                    // Below Android 10 the storage permission is checked first
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // From Android 10 on, no permission is requested, and the disclaimer event
                        // is sent at once.
                        onEvent(DisclaimerEvent.DisclaimerShown)
                    } else {
                        // A permanent denial cannot be prompted again, so it raises the dialog
                        // that offers the app settings instead.
                        requestStoragePermission.handlePermissionState(
                            onPermissionGranted = {
                                onEvent(DisclaimerEvent.DisclaimerShown)
                            },
                            onPermissionDeniedPermanently = {
                                permissionNotAccessErrorDialog.value = true
                            }
                        )
                    }
                },
                hasRequestedDownload = {
                    val disclaimer: String =
                        (uiState)?.opinionDetailsResponse?.data?.disclaimer
                            ?: ""
                    onEvent(DisclaimerEvent.Disclaimer(disclaimer))
                }
            )
            // While a download runs, the loading view is composed after the card rather than in
            // place of it, so both stay in the tree.
            if (uiState.isDownloading) {
                LazyLoading(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(EmeraldTheme.colors.background),
                    text = stringResource(R.string.buy_sell_opinion_lazy_loading_title)
                )
            }
        }

        // Empty and Loading are singletons matched by equality, while Loaded and Error are matched
        // by type because they carry data.
        DetailsState.Empty -> {
            EmeraldNoData(
                title = stringResource(R.string.buy_sell_opinion_no_opinion_details_title),
                subtitle = stringResource(R.string.buy_sell_opinion_no_opinion_details_subtitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(EmeraldTheme.colors.background)
                    .testTag("OPINION_DETAILS_NO_OPINION_AVAILABLE_TAG")
            )
        }

        is DetailsState.Error -> {
            // Refresh is mapped to DisclaimerAccepted, and what that event triggers is decided by
            // whoever handles onEvent.
            Error(
                stringResource(R.string.generic_error_title),
                stringResource(R.string.generic_error),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(EmeraldTheme.colors.background)
                    .testTag("OPINION_DETAILS_ERROR_VIEW_TAG"),
                onRefresh = {
                    onEvent(DisclaimerEvent.DisclaimerAccepted)
                }
            )
        }

        DetailsState.Loading -> {
            LazyLoading(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(EmeraldTheme.colors.background),
                text = stringResource(R.string.buy_sell_opinion_lazy_loading_title)
            )
        }
    }
    // Its visibility is driven only by permissionNotAccessErrorDialog, so it appears after a
    // permanent denial. The primary button opens this app's system details page, built from a
    // package-scheme URI of its own package name, and then closes the dialog.
    EmeraldAlertDialog(
        title = stringResource(R.string.permission_no_access_write_storage_title),
        message = stringResource(R.string.permission_no_access_write_storage_description),
        showEmeraldAlertDialog = permissionNotAccessErrorDialog,
        primaryButtonText = stringResource(R.string.permission_no_access_open_settings_button),
        secondaryButtonText = stringResource(R.string.permission_no_access_not_now_button),
        iconRes = R.drawable.attention,
        onPrimaryButtonClick = {
            context.startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.packageName, null)
                )
            )
            permissionNotAccessErrorDialog.value = false
        },
        onSecondaryButtonClick = {}
    )
    // Shows whichever message the last action handler wrote, because every error branch shares
    // errorMessage.
    EmeraldAlertDialog(
        title = stringResource(R.string.generic_error_title),
        message = errorMessage.value,
        showEmeraldAlertDialog = showErrorDialog,
        primaryButtonText = stringResource(R.string.generic_button_ok),
        iconRes = R.drawable.ic_error,
        onPrimaryButtonClick = { showErrorDialog.value = false },
        onSecondaryButtonClick = {}

    )
}

/**
 * The authority is the package name plus FILE_PROVIDER, for example "com.example.app" gives
 * "com.example.app.fileprovider". FileProvider throws IllegalArgumentException if the file lies
 * outside the paths configured for that provider.
 */
private fun getUri(context: Context, file: File): Uri {
    return FileProvider.getUriForFile(
        context,
        context.packageName + FILE_PROVIDER,
        file
    )
}

@Throws(FileNotFoundException::class)
private fun openPdf(context: Context, file: File) {
    // The existence check comes first, so a missing file fails with FileNotFoundException before
    // any URI or intent is built.
    if (file.exists()) {
        val uri: Uri = getUri(context, file)
        val pdfIntent =
            Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(
                    uri,
                    "application/pdf"
                )
                // Assignment replaces any existing flags, so CLEAR_TOP has to be set before the
                // later addFlags calls rather than after them.
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                // NEW_TASK is needed because the context may not be an Activity, and starting an
                // activity from a non-activity context requires it.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Grants the viewer temporary read access to the content URI, which it could not
                // open otherwise.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

        // A null result means no installed app handles PDF viewing, and that case is turned into
        // an exception for the caller's catch.
        if (pdfIntent.resolveActivity(context.packageManager) != null) {
            ContextCompat.startActivity(
                context,
                pdfIntent,
                bundleOf()
            )
        } else {
            throw ActivityNotFoundException()
        }
    } else {
        throw FileNotFoundException()
    }
}
