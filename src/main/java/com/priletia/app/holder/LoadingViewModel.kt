package com.priletia.app.holder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Whether the login page is still loading its service message: the login page binding reads it to
 * give the user id field the room the message takes (FragmentLoginV1Binding's viewModel).
 */
class LoadingViewModel : ViewModel() {
    private val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    fun setLoading(loading: Boolean) {
        mutableLoading.value = loading
    }
}
