package app.clientname

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.clients.model.Client
import app.dashboard.ClientNameFormatter

/**
 * Holds the client whose accounts the screens show, and gives its display name.
 */
class ActiveClientHolder(private val clientNameFormatter: ClientNameFormatter) {

    private val mutableClient = MutableLiveData<Client?>()

    @get:JvmName("clientLiveData")
    val clientLiveData: LiveData<Client?>
        get() = mutableClient

    val client: LiveData<Client?>
        get() = mutableClient

    fun getClientLiveData(): LiveData<Client?> = mutableClient

    /**
     * Set at once on the main thread, posted from any other.
     */
    fun setClient(client: Client?) {
        if (Looper.myLooper() == Looper.getMainLooper()) mutableClient.value = client else mutableClient.postValue(client)
    }

    fun hasClient(): Boolean = mutableClient.value != null

    /**
     * Empty while no client is set.
     */
    fun formatClientName(): String = mutableClient.value?.let { clientNameFormatter.describeClient(it) } ?: ""
}
