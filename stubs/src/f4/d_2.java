// Stands in for the Thales/Gemalto IdpCore SDK's secure string (not served by any registry), which the OOB code
// imports under the shrunk name f4.d_2: a text kept as bytes; b() wipes it; toString gives the text.
package f4;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class d_2 {
    private final byte[] bytes;

    d_2(String text) {
        this.bytes = text.getBytes(StandardCharsets.UTF_8);
    }

    /** Wipes the value. */
    public void b() {
        Arrays.fill(bytes, (byte) 0);
    }

    @Override
    public String toString() {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
