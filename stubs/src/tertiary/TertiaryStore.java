// Stands in for the Thales/Gemalto IdpCore SDK's secure-container factory (not served by any registry), imported
// by the app as tertiary.TertiaryStore: wraps plain text in a secure string.
package tertiary;

import crypto.Cipher;

public class TertiaryStore {
    public Cipher getCipher(String text) {
        return new Cipher(text);
    }
}
