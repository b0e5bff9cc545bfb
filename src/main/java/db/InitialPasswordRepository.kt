package db

import com.google.gson.l_2
import com.priletia.app.registration.initpwd.data.model.UserCredentials
import app.result.Outcome

interface InitialPasswordRepository {

    /**
     * Both calls suspend and hand back their result wrapped in Outcome rather than as a bare l_2.
     */
    suspend fun validateInitLogin(country: String, credentials: UserCredentials): Outcome<l_2>
    suspend fun generatePublicKey(country: String): Outcome<l_2>
}
