// Stands in for the Thales/Gemalto authentication SDK's PIN authentication service (not served by any registry),
// imported by the app as cards.CardManager: holds the PIN rules and makes PIN inputs.
package cards;

import cardfactory.CardFactory;
import com.gemalto.idp.mobile.authentication.mode.pin.PinRuleException;

import java.util.ArrayList;
import java.util.List;

public class CardManager {
    private static final List<AuthProvider> providers = new ArrayList<>();

    public static void setProviders(List<AuthProvider> rules) {
        providers.clear();
        providers.addAll(rules);
    }

    public static void checkRules(String pin) throws PinRuleException {
        for (AuthProvider rule : providers) {
            rule.check(pin);
        }
    }

    public static CardManager create(CardFactory factory) {
        return new CardManager();
    }

    public AuthCallback findCard(String pin) {
        return new AuthCallback(pin);
    }

    public Z3.a_2 createAuthInput(String pin) {
        return new AuthCallback(pin);
    }
}
