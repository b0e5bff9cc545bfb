package registration

import app.auth4.TokenViewModel
import app.util.EncryptedPulsarTokenDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The change of user: the page shows the registered token masked but for its last two characters;
 * confirming forgets the token and the user, so the login starts from the user id again.
 */
class ChangeUserRulesTest {

    @Test
    fun theTokenIsShownMaskedAndForgottenOnConfirm() {
        val details = EncryptedPulsarTokenDetails(MemoryStorage())
        details.setUserId("U7")
        details.storeToken("token-4711")
        val viewModel = TokenViewModel(details)

        assertEquals("********11", viewModel.getDecodedToken())
        viewModel.clearToken()
        assertEquals("", viewModel.getDecodedToken())
        assertNull(details.getUserId())
    }
}
