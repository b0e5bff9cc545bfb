// Stands in for the Thales/Gemalto IdpCore SDK's secure-container factory (not served by any registry), which
// app.config2.SecureConfig.f() hands out under the shrunk name f4.c_2: wraps plain text in a secure string.
package f4;

public class c_2 {
    public d_2 fromString(String text) {
        return new d_2(text);
    }
}
