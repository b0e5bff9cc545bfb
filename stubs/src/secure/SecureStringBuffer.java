// Stands in for the Thales/Gemalto IdpCore SDK's secure text container interface (not served by any registry),
// imported as secure.SecureStringBuffer: a secure buffer holding text.
package secure;

public interface SecureStringBuffer extends SecureBuffer {
    int size();

    SecureStringBuffer copyCipher();
}
