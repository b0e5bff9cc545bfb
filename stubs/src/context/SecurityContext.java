// Stands in for the Thales/Gemalto IdpCore SDK's security context base class (not served by any registry),
// imported as context.SecurityContext, with the modes that util.oob.mapping.ModeSwitchMap and util.auth2.CryptoContext name.
package context;

public class SecurityContext {
    public enum Mode {
        DEFAULT,
        ALTERNATE
    }
}
