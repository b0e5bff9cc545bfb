// Stands in for the Thales/Gemalto authentication SDK's BioFingerprintException (not served by any registry): a
// fingerprint authentication failed.
package com.gemalto.idp.mobile.authentication.mode.biofingerprint;

import com.gemalto.idp.mobile.authentication.IdpAuthException;

public class BioFingerprintException extends IdpAuthException {
    public BioFingerprintException(int domain, int code, String message) {
        super(domain, code, message);
    }
}
