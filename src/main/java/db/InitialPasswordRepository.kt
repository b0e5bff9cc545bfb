package db

import com.google.gson.JsonObject
import com.priletia.app.registration.initpwd.data.model.UserCredentials
import app.result.Outcome

interface InitialPasswordRepository {

    /**
     * Both calls suspend and hand back their result wrapped in Outcome rather than as a bare JsonObject.
     */
    suspend fun validateInitLogin(country: String, credentials: UserCredentials): Outcome<JsonObject>
    suspend fun generatePublicKey(country: String): Outcome<JsonObject>
}
