/*
 * Keeps a download's URL, MIME type and file name as mutable fields, and exposes message, progress
 * and saved states as read-only LiveData. Each read-only LiveData is backed by a private
 * MutableLiveData, so only this class can post new values.
 */
package app.config

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.backend.ServiceHolder
import state.LoadState
import app.util.Resource

class DownloadViewModel(
    var repository: ServiceHolder,
    var application: Application
) : ViewModel() {

    var downloadUrl: String = ""

    var mimeType: String = ""

    var fileName: String = ""

    /**
     * Observers subscribe through message. Values are posted here, wrapped in Resource around a
     * LoadState.
     */
    private var mutableMessage: MutableLiveData<Resource<LoadState>> = MutableLiveData()

    val message: LiveData<Resource<LoadState>> = mutableMessage


    private var mutableProgress: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    val progress: LiveData<Resource<Boolean>> = mutableProgress

    private var mutableSaved: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    val saved: LiveData<Resource<Boolean>> = mutableSaved

    companion object {
        private const val CONTENT_DISPOSITION = "content-disposition"
    }
}
