// Stands in for the Thales/Gemalto IdpCore SDK's secure string (not served by any registry), which the app imports
// under the shrunk name crypto.Cipher: a text kept as bytes that can be wiped; toString gives the text.
package crypto;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class Cipher {
    private byte[] bytes;

    public Cipher(String text) {
        this.bytes = text.getBytes(StandardCharsets.UTF_8);
    }

    /** Readies the value for use by the SDK (a copy, so the caller's wipe cannot reach it). */
    public void prepare() {
        bytes = Arrays.copyOf(bytes, bytes.length);
    }

    public byte[] toBytes() {
        return Arrays.copyOf(bytes, bytes.length);
    }

    public void wipe() {
        Arrays.fill(bytes, (byte) 0);
    }

    @Override
    public String toString() {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
