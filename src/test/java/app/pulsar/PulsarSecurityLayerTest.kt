/*
 * Drives PulsarService2 through provisioning, PIN changes and signing, and checks which exception
 * class each failure surfaces as. Every test builds a new service from the same key set and
 * initialises it against the Robolectric application context. A token must be provisioned before
 * its PIN can change or it can sign. The last test checks hex decoding of key material directly
 * through PulsarUtils.
 */
package app.pulsar

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.priletia.errororchestrator.exceptions.PinRuleException
import com.priletia.errororchestrator.exceptions.ProvisioningException
import com.priletia.errororchestrator.exceptions.PulsarGenericException
import com.priletia.pulsar.PulsarUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The security layer's jobs through PulsarService2 (over the SDK stand-ins) and its rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PulsarSecurityLayerTest {

    /**
     * Eight strings are passed positionally to PulsarKeys; the tests only need the service to
     * accept them.
     */
    private val keys = PulsarKeys("key1", "c0ffee", "beef", "010001", "a1b2c3d4", "domain", "app", "provider")

    /**
     * Initialises inside apply, so every service a test receives is already bound to the
     * application context; only the base URL varies, to reach the bad-URL error path.
     */
    private fun service(baseUrl: String = "http://localhost:8080/") =
        PulsarService2(keys, baseUrl).apply { initialize(ApplicationProvider.getApplicationContext()) }

    @Test
    fun pinChangeChecksTheOldPinAndThePinRules() {
        val service = service()
        service.provision("eps/provisioning", "token2", "REG-CODE-2")
        // The first changePin passes an empty old PIN, which the test uses to set the first PIN,
        // 11111.
        service.changePin("token2", "", "11111")

        // 123 has three digits, shorter than the five-digit PINs accepted elsewhere, so the PIN
        // rules reject it; the last assertion shows 11111 stayed in place.
        assertThrows(PinRuleException::class.java) { service.changePin("token2", "11111", "123") }
        // A wrong old PIN (22222 instead of 11111) maps to PulsarGenericException rather than
        // PinRuleException.
        assertThrows(PulsarGenericException::class.java) { service.changePin("token2", "22222", "33333") }
        assertTrue(service.changePin("token2", "11111", "33333"))
        // Signing with 33333 gives non-empty output, so the changed PIN is the one later
        // operations use.
        assertTrue(service.sign("token2", "33333").isNotEmpty())
    }

    @Test
    fun errorsMapToTheAppsExceptions() {
        // An empty registration code surfaces as ProvisioningException.
        assertThrows(ProvisioningException::class.java) { service().provision("eps", "token3", "") }
        // A base URL that is not a valid URL makes provisioning fail as PulsarGenericException,
        // even with a registration code present.
        assertThrows(PulsarGenericException::class.java) { service("no url ").provision("eps", "token3", "REG") }
        // Signing with a token that was never provisioned also maps to PulsarGenericException.
        assertThrows(PulsarGenericException::class.java) { service().sign("unknown", "12345") }
    }

    @Test
    fun keyMaterialIsReadAsHex() {
        // Each pair of hex digits becomes one byte: 010001 gives 1, 0, 1.
        assertArrayEquals(byteArrayOf(1, 0, 1), PulsarUtils.toBytes("010001"))
        // Upper- and lower-case digits both parse, and FF (255) comes back as the signed byte -1.
        assertArrayEquals(byteArrayOf(0x0a, -1), PulsarUtils.toBytes("0aFF"))
    }
}
