// Stands in for the Thales/Gemalto IdpCore SDK's secure byte container interface (not served by any registry),
// imported as secure.SecureBuffer: a secret held as bytes that can be copied out, measured and wiped.
package secure;

public interface SecureBuffer extends Cloneable {
    SecureBuffer copyHandle();

    void clear();

    int length();

    byte[] copyBytes();
}
