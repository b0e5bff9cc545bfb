// Stands in for the Thales/Gemalto SDK's secure-buffer text helper (not served by any registry), imported under the
// shrunk name util.a.y.ai.g_2: g() gives a secure buffer's bytes as text (UTF-8), as app.converter.BodyConverter
// writes it into JSON.
package util.a.y.ai;

import java.nio.charset.StandardCharsets;

import secure.SecureBuffer;

public final class g_2 {
    private g_2() {
    }

    public static String g(SecureBuffer value) {
        return new String(value.copyBytes(), StandardCharsets.UTF_8);
    }
}
