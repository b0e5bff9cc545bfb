// Stands in for the Thales/Gemalto IdpCore SDK's authentication result (not served by any registry), imported as
// authresult.AuthResult, with the result types that util.oob.result.AuthTypeSwitchMap names.
package authresult;

public class AuthResult {
    public enum Type {
        PRIMARY
    }
}
