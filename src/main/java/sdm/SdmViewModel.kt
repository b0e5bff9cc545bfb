package sdm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.ApiResult
import com.priletia.shared.sdm.ui.ExpandableChipView
import com.priletia.shared.telmerex.model.Message
import kotlinx.coroutines.launch
import telmerex.repository.ContentRepository

/**
 * The service message (SDM) shown on top of the screens: the first message of the bank's short
 * disturbance content, or none. It also keeps whether the chip is shown and how far it is open.
 */
class SdmViewModel(private val contentRepository: ContentRepository) : ViewModel() {

    private val mutableMessage = MutableLiveData<Message?>()
    val message: LiveData<Message?> get() = mutableMessage

    private val mutableChipVisible = MutableLiveData(false)
    val chipVisible: LiveData<Boolean> get() = mutableChipVisible

    private val mutableChipState = MutableLiveData<ExpandableChipView.ChipState>()
    val chipState: LiveData<ExpandableChipView.ChipState> get() = mutableChipState

    fun load() {
        viewModelScope.launch {
            mutableMessage.value = when (val result = contentRepository.getSdmContent()) {
                is ApiResult.Success -> result.value?.messages?.firstOrNull()
                else -> null
            }
        }
    }

    fun setChipVisible(visible: Boolean) {
        mutableChipVisible.value = visible
    }

    fun setChipState(chipState: ExpandableChipView.ChipState) {
        mutableChipState.value = chipState
    }
}
