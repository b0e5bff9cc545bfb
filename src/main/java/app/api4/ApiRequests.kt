/*
 * Declares three request operations, each taking a callback for a JsonObject result; the third
 * also sends a SelectedLanguage.
 */
package app.api4

import com.google.gson.JsonObject
import app.language.SelectedLanguage
import network.ApiCallback

interface ApiRequests {
    fun loadConfig(callback: ApiCallback<JsonObject, Void>)
    fun submitData(callback: ApiCallback<JsonObject, Void>, data: SelectedLanguage)
    fun loadStatus(callback: ApiCallback<JsonObject, Void>)
}
