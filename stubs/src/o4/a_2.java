// Stands in for the Thales/Gemalto OTP SDK's PIN-protected token (not served by any registry), imported by the app
// under the shrunk name o4.a_2: b(old, new) changes the token's PIN.
package o4;

import cards.CardManager;
import com.gemalto.idp.mobile.authentication.IdpAuthException;
import com.gemalto.idp.mobile.core.IdpException;

public abstract class a_2 {
    public static final int WRONG_PIN = 2;
    private String pin;

    /** A token has no PIN until the first change; afterwards the PIN given must be the one set. */
    public void verify(Z3.a_2 input) throws IdpAuthException {
        if (!accepts(input)) {
            throw new IdpAuthException(WRONG_PIN, "wrong PIN");
        }
    }

    /** Whether the input is the token's PIN (any input while the token has none). */
    public boolean accepts(Z3.a_2 input) {
        return pin == null || (input != null && pin.equals(input.getPin()));
    }

    public void b(Z3.a_2 oldPin, Z3.a_2 newPin) throws IdpException {
        verify(oldPin);
        CardManager.checkRules(newPin.getPin());
        pin = newPin.getPin();
    }
}
