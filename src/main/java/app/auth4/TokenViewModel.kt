package app.auth4

import androidx.lifecycle.ViewModel
import app.util.AppUtils
import token.PulsarTokenDetails

class TokenViewModel(private val tokenStorage: PulsarTokenDetails) : ViewModel() {


    /**
     * Returns the stored token masked with asterisks, or an empty string when none is stored.
     */
    fun getDecodedToken(): String {
        return tokenStorage.getToken()?.let { AppUtils.maskWithAsterisks(it) }.orEmpty()
    }

    fun clearToken() {
        tokenStorage.clear()
    }
}
