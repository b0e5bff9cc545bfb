/*
 * Hilt-injected ViewModel that exposes the stored token only in masked form and can clear the
 * token storage.
 */
package app.auth4

import androidx.lifecycle.ViewModel
import app.util.AppUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import token.PulsarTokenDetails

@HiltViewModel
class TokenViewModel @Inject constructor(private val tokenStorage: PulsarTokenDetails) : ViewModel() {


    fun getDecodedToken(): String {
        // Returns an empty string when no token is stored.
        return tokenStorage.getToken()?.let { AppUtils.maskWithAsterisks(it) }.orEmpty()
    }

    fun clearToken() {
        tokenStorage.clear()
    }
}
