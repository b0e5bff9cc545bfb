// Stands in for the Thales/Gemalto authentication SDK's PIN rule (not served by any registry), imported by the app
// as cards.AuthProvider: a new PIN must pass every registered rule.
package cards;

import com.gemalto.idp.mobile.authentication.mode.pin.PinRuleException;

public interface AuthProvider {
    void check(String pin) throws PinRuleException;
}
