// Stands in for the Thales/Gemalto authentication SDK's PIN authentication input as handed to OTP operations (not
// served by any registry), imported by the app as cards.AuthCallback.
package cards;

public class AuthCallback extends Z3.a_2 {
    public AuthCallback(String pin) {
        super(pin);
    }
}
