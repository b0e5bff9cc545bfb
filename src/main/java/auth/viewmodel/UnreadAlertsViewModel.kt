package auth.viewmodel

import alerts3.UnreadAlertsRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clientname.UnreadFilesCountRepository
import app.util.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import userconsent.repository.TermsRepository

/**
 * Shared by the main shell and its screens: the toolbar title a screen posts, the count of unread
 * alerts behind the alerts icon and the count of unread postbox documents behind the bottom bar's
 * badge. The terms repository comes with the component's binding; nothing here reads it yet.
 */
@HiltViewModel
class UnreadAlertsViewModel @Inject constructor(
    private val termsRepository: TermsRepository,
    private val unreadAlertsRepository: UnreadAlertsRepository,
    private val unreadFilesCountRepository: UnreadFilesCountRepository,
) : ViewModel() {

    private val toolbarTitle = MutableLiveData<Resource<String>>()
    private val postboxCount = MutableLiveData<String?>()
    private val unreadAlertsCount = MutableStateFlow(0)

    fun getToolbarTitle(): LiveData<Resource<String>> = toolbarTitle

    fun postTitle(title: String) {
        toolbarTitle.value = Resource(title)
    }

    fun getPostboxCount(): LiveData<String?> = postboxCount

    fun getUnreadAlertsCount(): StateFlow<Int> = unreadAlertsCount.asStateFlow()

    /**
     * A failed request keeps the last known count.
     */
    fun fetchUnreadAlertsCount() {
        viewModelScope.launch {
            val alerts = unreadAlertsRepository.fetchUnreadAlertsCount().valueOrNull ?: return@launch
            unreadAlertsCount.value = alerts.unread
        }
    }

    /**
     * Reads the unread postbox documents again; a failed request posts nothing.
     */
    fun refreshUnreadCount() {
        viewModelScope.launch {
            val unreadFiles = unreadFilesCountRepository.fetchUnreadFilesCount().valueOrNull ?: return@launch
            postboxCount.value = unreadFiles.formattedTotalUnread
        }
    }
}
