// Stands in for the Thales/Gemalto OTP SDK's token manager (not served by any registry), imported by the app as
// tokens.KeyStore: the provisioned tokens by name. Provisioning derives the token secret from the activation data
// of the request (HMAC-SHA256 keyed with the registration code over the key id and token name).
package tokens;

import com.gemalto.idp.mobile.core.IdpException;
import com.gemalto.idp.mobile.core.IdpStorageException;
import com.gemalto.idp.mobile.otp.provisioning.IdpProvisioningException;
import com.gemalto.idp.mobile.otp.provisioning.g_2;
import ocra.OcraKey;
import transport.HttpTransport;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class KeyStore {
    public enum Policy {
        STANDARD
    }

    private static final KeyStore SHARED = new KeyStore();
    private final Map<String, OcraKey> tokens = new LinkedHashMap<>();

    public static KeyStore shared() {
        return SHARED;
    }

    public synchronized boolean isEmpty() {
        return tokens.isEmpty();
    }

    public synchronized Set<String> names() throws IdpStorageException {
        return new LinkedHashSet<>(tokens.keySet());
    }

    public synchronized OcraKey get(String name) throws IdpStorageException {
        OcraKey key = tokens.get(name);
        if (key == null) {
            throw new IdpStorageException("no token named " + name);
        }
        return key;
    }

    public OcraKey getToken(String name) throws IdpStorageException {
        return get(name);
    }

    public synchronized void delete(String name) throws IdpException {
        if (tokens.remove(name) == null) {
            throw new IdpStorageException("no token named " + name);
        }
    }

    /**
     * Unlike the Thales SDK's token manager, which provisions a token by contacting the
     * provisioning server, this stub ignores the policy and the transport and derives the token
     * secret locally from the request's registration code and key id.
     */
    public synchronized OcraKey provision(String name, g_2 request, Policy policy, HttpTransport transport) throws IdpException {
        if (tokens.containsKey(name)) {
            throw new IdpProvisioningException(1, "a token named " + name + " exists");
        }
        byte[] code = request.getRegistrationCode();
        if (code.length == 0) {
            throw new IdpProvisioningException(2, "no registration code");
        }
        OcraKey key = new OcraKey(name, deriveSecret(code, request.getKeyId(), name));
        tokens.put(name, key);
        return key;
    }

    public static byte[] deriveSecret(byte[] registrationCode, String keyId, String name) throws IdpProvisioningException {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(registrationCode, "HmacSHA256"));
            mac.update(String.valueOf(keyId).getBytes(StandardCharsets.UTF_8));
            mac.update((byte) 0);
            return mac.doFinal(name.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IdpProvisioningException(3, e, "key derivation failed");
        }
    }
}
