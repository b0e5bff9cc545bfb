/*
 * Provisions a token in the SDK's key store for a given id. The registration request is built from
 * the passcode cipher, the configured RSA key id, exponent and modulus, the server URL, the tokens
 * for that URL and an SDK timeout. It is sent over an HttpTransport that uses the SDK's client
 * config.
 */
package app.pulsar;

import com.gemalto.idp.mobile.core.IdpException;
import com.gemalto.idp.mobile.otp.provisioning.f_2;
import com.gemalto.idp.mobile.otp.provisioning.g_2;
import com.priletia.pulsar.PulsarUtils;

import app.config2.SecureConfig;
import crypto.Cipher;
import transport.HttpTransport;
import tokens.KeyStore;

import java.net.URL;
import java.util.Map;

public class ProvisioningHandler {

    public final PulsarSdk sdk;
    public final PulsarKeys settings;
    public final URL url;

    public ProvisioningHandler(PulsarSdk sdk, PulsarKeys settings, URL url) {
        this.sdk = sdk;
        this.settings = settings;
        this.url = url;
    }

    /**
     * The request is built from the cipher before prepare is called on it. The name returned by
     * provision is not kept, and failures surface as IdpException.
     */
    public void register(String id, String pass) throws IdpException {
        Cipher cipher = sdk.getSession().getTertiaryStore().getCipher(pass);
        g_2 registrationRequest = buildRequest(cipher);
        cipher.prepare();
        sdk.getTokenStore().keyStore().provision(id, registrationRequest, KeyStore.Policy.STANDARD, createTransport()).getName();
    }

    public g_2 buildRequest(Cipher cipher) {
        // Exponent and modulus are converted with PulsarUtils.toBytes. The token map for the URL
        // is passed to b and the SDK timeout to c before a is called.
        return new com.gemalto.idp.mobile.otp.provisioning.e_2(cipher, url, f_2.d, settings.getRsaKeyId(), PulsarUtils.toBytes(settings.getRsaKeyExponent()), PulsarUtils.toBytes(settings.getRsaKeyModulus()))
                .b(lookupTokens(url.toString(), sdk.getSession())).c(sdk.createTimeout()).a();
    }

    public HttpTransport createTransport() {
        // The transport takes the SDK's PermissionChecker, so createClient must have run first or
        // null is passed.
        return new HttpTransport(true, sdk.getClientConfig());
    }

    public Map<String, Cipher> lookupTokens(String endpoint, SecureConfig secureConfig) {
        return PulsarUtils.tokensFor(endpoint, secureConfig);
    }
}
