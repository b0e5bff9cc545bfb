// Stands in for the Thales/Gemalto IdpCore SDK's RootPolicyException (not served by any registry): the SDK's
// root policy refuses to work on a rooted device.
package com.gemalto.idp.mobile.core.root;

import com.gemalto.idp.mobile.core.IdpRuntimeException;

public class RootPolicyException extends IdpRuntimeException {
    public RootPolicyException() {
        super("the device is rooted");
    }
}
