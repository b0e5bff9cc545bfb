package app.api4

import com.google.gson.l_2
import app.language.SelectedLanguage
import network.ApiCallback

/**
 * Results arrive only through the given callback; no method returns a value.
 */
interface ApiRequests {
    fun loadConfig(callback: ApiCallback<l_2, Void>)
    fun submitData(callback: ApiCallback<l_2, Void>, data: SelectedLanguage)
    fun loadStatus(callback: ApiCallback<l_2, Void>)
}
