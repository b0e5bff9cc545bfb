/*
 * Holds FAQ screen state as read-only LiveData: a category resource id pushed through
 * setCategoryResId, and a nullable selection that starts as null.
 */
package faq.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import portfolio.overview.PositionTabSource

class FaqViewModel(val faqContent: PositionTabSource) : ViewModel() {

    private val _categoryResId = MutableLiveData<Int>()
    val categoryResId: LiveData<Int> = _categoryResId
    fun setCategoryResId(categoryResId: Int) {
        // Assigning value must happen on the main thread.
        _categoryResId.value = categoryResId
    }


    private val _selection = MutableLiveData<Int?>()
    val selection: LiveData<Int?> = _selection

    init {
        _selection.value = null
    }

}
