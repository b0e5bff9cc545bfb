package app.update

import analytics.Analytics
import analytics.AnalyticsEvents.AnalyticsEvent as AnalyticsEvent2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.content.Context
import app.alert.DialogType
import app.ui.dialog.showTwoButtonDialog
import app.util.Resource
import app.util.UpdateRequester
import app.version.UpdateCheckType
import app.version.VersionPrefs
import com.priletia.core.resources.R
import app.version.model.VersionInfo
import kotlin.system.exitProcess

/**
 * Shows the update dialogs. Button outcomes are reported through loading and retry.
 */
class UpdateDialogController(private val versionInfoSharedPref: VersionPrefs) {
    /**
     * Starts as false. Every dialog button handler sets it back to false.
     */
    private val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Has no initial value, so observers receive nothing until Retry is pressed.
     */
    private val mutableRetry = MutableLiveData<Resource<Boolean>>()
    val retry: LiveData<Resource<Boolean>> = mutableRetry

    /**
     * Shows mandatory app update dialog
     *
     * @param context [Context] to show dialog on.
     */
    fun showMandatoryUpdateDialog(context: Context) {
        showTwoButtonDialog(
            context,
            context.getString(R.string.mandatory_update_dialog_title),
            context.getString(R.string.mandatory_update_dialog_message),
            context.getString(R.string.mandatory_update_dialog_positive_button),
            context.getString(R.string.mandatory_update_dialog_negative_button),
            DialogType.WARNING,
            { onMandatoryUpdateYes() },
            { onMandatoryUpdateClose() },
            false
        )
    }

    private fun onMandatoryUpdateYes() {
        UpdateRequester().request()
        // Log event for user accepting update
        Analytics.logEvent(AnalyticsEvent2.PROMPT_MANDATORY_UPDATE_YES)

        mutableLoading.value = false
    }

    private fun onMandatoryUpdateClose() {
        // Log event for user close mandatory update dialog
        Analytics.logEvent(AnalyticsEvent2.PROMPT_MANDATORY_UPDATE_CLOSE)

        mutableLoading.value = false
        // exitProcess never returns, so the analytics event and the loading reset must come before
        // this call.
        closeApp()
    }

    /**
     * Shows optional app update dialog
     *
     * @param context [Context] to show dialog on.
     */
    fun showOptionalUpdateDialog(context: Context, versionInfo: VersionInfo) {
        showTwoButtonDialog(
            context,
            context.getString(R.string.optional_update_dialog_title),
            context.getString(R.string.optional_update_dialog_message),
            context.getString(R.string.generic_button_yes),
            context.getString(R.string.generic_button_no),
            DialogType.ATTENTION,
            { onOptionalUpdateYes(versionInfo) },
            { onOptionalUpdateNo(versionInfo) },
            false
        )
    }

    private fun onOptionalUpdateYes(versionInfo: VersionInfo) {
        // Both answers to the optional dialog pass versionInfo to handleVersionInfo before
        // anything else.
        versionInfoSharedPref.handleVersionInfo(versionInfo)
        UpdateRequester().request()
        // Log event for user accepting update
        Analytics.logEvent(AnalyticsEvent2.PROMPT_OPTIONAL_UPDATE_YES)

        mutableLoading.value = false
    }

    private fun onOptionalUpdateNo(versionInfo: VersionInfo) {
        versionInfoSharedPref.handleVersionInfo(versionInfo)

        // Log event for user refusing update
        Analytics.logEvent(AnalyticsEvent2.PROMPT_OPTIONAL_UPDATE_NO)

        mutableLoading.value = false
    }

    /**
     * Shows "could not check update" error message
     *
     * @param context [Context] to show dialog on.
     */
    fun showCheckErrorDialog(context: Context) {
        showTwoButtonDialog(
            context,
            context.getString(R.string.check_update_error_dialog_title),
            context.getString(R.string.check_update_error_dialog_message),
            context.getString(R.string.generic_button_retry),
            context.getString(R.string.generic_button_close),
            DialogType.ERROR,
            { onUpdateErrorRetry() },
            { onUpdateErrorClose() },
            false
        )
    }

    private fun onUpdateErrorRetry() {
        // LiveData.setValue must be called on the main thread.
        mutableRetry.setValue(Resource(true))
        // Log event for retry
        Analytics.logEvent(AnalyticsEvent2.PROMPT_UPDATE_ERROR_RETRY)

        mutableLoading.value = false
    }

    private fun onUpdateErrorClose() {
        // Log event for closing
        Analytics.logEvent(AnalyticsEvent2.PROMPT_UPDATE_ERROR_CLOSE)

        mutableLoading.value = false
        closeApp()
    }

    /**
     * Shows update dialog depending on updateCheckType
     *
     * @param context [Context] to show dialog on.
     * @param versionInfo [VersionInfo] holding the update check type
     */
    fun showUpdateDialog(context: Context, versionInfo: VersionInfo) {
        // NEW_APP reuses the optional dialog. Any unlisted type falls back to the check error
        // dialog.
        when (versionInfo.updateCheckType) {
            UpdateCheckType.UPDATE_CHECK_MANDATORY -> showMandatoryUpdateDialog(context)

            UpdateCheckType.UPDATE_CHECK_OPTIONAL, UpdateCheckType.UPDATE_CHECK_NEW_APP -> showOptionalUpdateDialog(
                context,
                versionInfo
            )

            UpdateCheckType.UPDATE_CHECK_ERROR -> showCheckErrorDialog(context)

            else -> showCheckErrorDialog(context)
        }
    }

    /**
     * Ends the process immediately with status 0. Activities are not finished first.
     */
    private fun closeApp() {
        exitProcess(0)
    }
}
