// Stands in for the Thales/Gemalto OOB SDK's text codec (not served by any registry), imported as
// util.vendor.json.codec.TextCodec: decodes a message's Base64 content (app.messaging.LoginResponse).
package util.vendor.json.codec;

import java.util.Base64;

public final class TextCodec {
    private TextCodec() {
    }

    public static byte[] decode(String text) {
        return Base64.getDecoder().decode(text);
    }
}
