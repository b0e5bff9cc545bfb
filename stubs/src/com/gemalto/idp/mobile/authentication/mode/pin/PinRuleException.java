// Stands in for the Thales/Gemalto authentication SDK's PinRuleException (not served by any registry): a new PIN
// breaks one of the PIN rules (length, identical digits, series).
package com.gemalto.idp.mobile.authentication.mode.pin;

import com.gemalto.idp.mobile.authentication.IdpAuthException;

public class PinRuleException extends IdpAuthException {
    public PinRuleException(int code, String message) {
        super(code, message);
    }
}
