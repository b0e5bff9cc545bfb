// Stands in for the Thales/Gemalto OOB SDK's connection configuration (not served by any registry), imported by the
// app under the shrunk name g4.a_2: the OOB server's URL and the extra headers (the session's cookies) each request
// carries.
package g4;

import crypto.Cipher;

import java.net.URL;
import java.util.Map;

public class a_2 {
    final URL url;
    final Map<String, Cipher> headers;

    public a_2(URL url, Map<String, Cipher> headers) {
        this.url = url;
        this.headers = headers;
    }
}
