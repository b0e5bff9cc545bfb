// Stands in for the Thales/Gemalto OOB SDK's OOB module (not served by any registry), imported by the app as
// registration.KeyManager.
package registration;

import java.net.URL;

public class KeyManager {
    public static KeyManager create() {
        return new KeyManager();
    }

    public Registrar newRegistrar(URL url, String domain, String appId, byte[] exponent, byte[] modulus) {
        return new Registrar(url, domain, appId, exponent, modulus);
    }
}
