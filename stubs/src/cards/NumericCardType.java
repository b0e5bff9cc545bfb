// Stands in for the Thales/Gemalto authentication SDK's PIN length rule (not served by any registry), imported by
// the app as cards.NumericCardType: digits only, between the minimum and maximum length.
package cards;

import com.gemalto.idp.mobile.authentication.mode.pin.PinRuleException;

public class NumericCardType implements AuthProvider {
    public static final int LENGTH = 1;
    private final int min;
    private final int max;

    public NumericCardType(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public void check(String pin) throws PinRuleException {
        if (pin == null || pin.length() < min || pin.length() > max || !pin.chars().allMatch(Character::isDigit)) {
            throw new PinRuleException(LENGTH, "the PIN must be " + min + " to " + max + " digits");
        }
    }
}
