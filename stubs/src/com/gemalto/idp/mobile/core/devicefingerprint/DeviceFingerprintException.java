// Stands in for the Thales/Gemalto IdpCore SDK's DeviceFingerprintException (not served by any registry): the
// device fingerprint that binds the SDK's storage to the device could not be read or did not match.
package com.gemalto.idp.mobile.core.devicefingerprint;

import com.gemalto.idp.mobile.core.IdpException;

public class DeviceFingerprintException extends IdpException {
    public static final int DOMAIN = 1006;

    public DeviceFingerprintException(String message) {
        super(DOMAIN, 0, message);
    }

    public DeviceFingerprintException(int code, Throwable cause, String message) {
        super(DOMAIN, code, cause, message);
    }
}
