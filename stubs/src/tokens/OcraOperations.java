// Stands in for the Thales/Gemalto OTP SDK's OATH service factory (not served by any registry); the app reaches it
// through tokens.SecureTokenStore.operations().
package tokens;

import ocra.OcraKey;
import ocra.OcraParams;

public class OcraOperations {
    public OcraParams newParams() {
        return new OcraParams();
    }

    public OcraOperation create(OcraKey key, OcraParams params) {
        return new OcraOperation(key, params);
    }
}
