package session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priletia.shared.telmerex.model.Message
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import telmerex.repository.ContentRepository

/**
 * The PIN logon page's activity-wide state: the short disturbance message shown above the pad.
 * The page refreshes it each time it resumes.
 */
@HiltViewModel
class PinViewModel @Inject constructor(
    private val contentRepository: ContentRepository,
) : ViewModel() {

    private val mutableMessages = MutableLiveData<Message>()
    val messages: LiveData<Message> = mutableMessages

    /** Fetches the short disturbance messages again; the first one (if any) is shown. */
    fun refreshSession() {
        viewModelScope.launch {
            contentRepository.getSdmContent().valueOrNull?.messages?.firstOrNull()?.let {
                mutableMessages.value = it
            }
        }
    }
}
