/*
 * Requests version information, turns it into an UpdateCheckType, and publishes the outcome as a
 * Resource through versionInfoLiveData. getVersionInfo runs in viewModelScope, so a pending
 * request is cancelled when the view model is cleared. resolveUpdateState reads only the response,
 * the installed version code and values from VersionPrefs.
 */
package version.check

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.ApiResult.Failure
import app.result.ApiResult.Success
import app.util.AppUtils
import app.util.DateUtils
import app.util.Resource
import app.version.UpdateCheckType
import app.version.VersionPrefs
import app.version.VersionRepository
import app.version.model.VersionInfo
import com.priletia.app.checkversion.response.VersionInfoResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The version check at start. NewLoginActivity gets it through `by viewModels()`, so the component
 * builds it (with the version repository and preferences) as a Hilt view model.
 */
@HiltViewModel
class VersionInfoViewModel @Inject constructor(
    private val repository: VersionRepository,
    private val versionInfoSharedPref: VersionPrefs
) : ViewModel() {
    /**
     * Bounds of the days-left window: a value from 0 to 30 inclusive leads to the optional-update
     * path.
     */
    companion object {
        private const val DAYS_LEFT_MAX_VALUE = 30
        private const val DAYS_LEFT_MIN_VALUE = 0
    }
    private val mutableVersionInfo = MutableLiveData<Resource<VersionInfo>>()
    val versionInfoLiveData: LiveData<Resource<VersionInfo>> = mutableVersionInfo

    fun getVersionInfo() {
        viewModelScope.launch {
            when (val result = repository.getVersionInfo()) {
                is Success -> {
                        val value = result.value
                        // A null success value ends the coroutine without publishing anything, so
                        // observers keep whatever value they last had.
                        val updateStatus = resolveUpdateState(value?:return@launch, AppUtils.getAppVersionCode(), versionInfoSharedPref)
                        mutableVersionInfo.value = Resource(VersionInfo(updateStatus, value.latestVersion.toInt()))
                    }
                is Failure -> {
                    // A failed request still publishes, reporting UPDATE_CHECK_ERROR with the
                    // installed version code in place of a latest version.
                    mutableVersionInfo.value = Resource(VersionInfo(UpdateCheckType.UPDATE_CHECK_ERROR, AppUtils.getAppVersionCode()))
                }
            }
        }
    }


    /**
     * Checks run in order and the first match wins. A negative daysLeft is mandatory. From 0 to 30
     * it is optional, unless the stored shown date equals today, compared ignoring case. Above 30,
     * a false popup flag means do not show; otherwise a new app is shown only when the latest
     * version is above the installed one and differs from the saved one. For example, daysLeft 45,
     * popup true, latest 120, installed 118 and saved 119 gives UPDATE_CHECK_NEW_APP, while saved
     * 120 gives UPDATE_CHECK_DONT_SHOW.
     */
    fun resolveUpdateState(
        versionInfoResponse: VersionInfoResponse,
        currentVersionCode: Int,
        versionInfoSharedPref: VersionPrefs
    ): UpdateCheckType {
        // Days remaining range validation
        val daysLeft = versionInfoResponse.daysLeft
        if (daysLeft < DAYS_LEFT_MIN_VALUE) return UpdateCheckType.UPDATE_CHECK_MANDATORY
        if (daysLeft <= DAYS_LEFT_MAX_VALUE) {
            val shownDate = versionInfoSharedPref.getShownDate()
            return if (TextUtils.isEmpty(shownDate) || !shownDate.equals(DateUtils.currentDate(), true))
                UpdateCheckType.UPDATE_CHECK_OPTIONAL
            else
                UpdateCheckType.UPDATE_CHECK_DONT_SHOW
        }
        //popup flag check
        if (!versionInfoResponse.isShowPopup)
            return UpdateCheckType.UPDATE_CHECK_DONT_SHOW
        // Check for new app version
        val popupVersion = versionInfoResponse.latestVersion.toInt()
        val shouldShowNewApp=popupVersion > currentVersionCode && popupVersion != versionInfoSharedPref.getSavedVersionCode()
        return if (shouldShowNewApp)
            UpdateCheckType.UPDATE_CHECK_NEW_APP
        else
            UpdateCheckType.UPDATE_CHECK_DONT_SHOW
    }

}
