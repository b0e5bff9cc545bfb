// Stands in for the Thales/Gemalto OTP SDK's OATH service (not served by any registry), imported by the app as
// tokens.SecureTokenStore: the token manager and the OTP calculators.
package tokens;

import authconfig.AuthConfig;

public class SecureTokenStore {
    private final OcraOperations operations = new OcraOperations();

    public static SecureTokenStore create(AuthConfig config) {
        return new SecureTokenStore();
    }

    public KeyStore keyStore() {
        return KeyStore.shared();
    }

    /** The same token manager, as the PIN change reaches it. */
    public KeyStore d() {
        return KeyStore.shared();
    }

    public OcraOperations operations() {
        return operations;
    }
}
