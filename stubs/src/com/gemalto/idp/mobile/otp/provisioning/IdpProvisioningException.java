// Stands in for the Thales/Gemalto OTP SDK's IdpProvisioningException (not served by any registry): the
// provisioning server refused or broke off the provisioning of a token.
package com.gemalto.idp.mobile.otp.provisioning;

import com.gemalto.idp.mobile.core.IdpException;

public class IdpProvisioningException extends IdpException {
    public static final int DOMAIN = 2000;

    public IdpProvisioningException(int code, String message) {
        super(DOMAIN, code, message);
    }

    public IdpProvisioningException(int code, Throwable cause, String message) {
        super(DOMAIN, code, cause, message);
    }
}
