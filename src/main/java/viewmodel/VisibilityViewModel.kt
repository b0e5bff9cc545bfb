/*
 * Exposes a read-only visibility flag. show posts true, which works from any thread and reaches
 * observers on the main thread.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class VisibilityViewModel {
    private val mutableVisibility = MutableLiveData<Boolean>()
    val visibility: LiveData<Boolean> = mutableVisibility
        
    fun show() {
        mutableVisibility.postValue(true)
    }

}
