// Stands in for the Thales/Gemalto OOB SDK's request options (not served by any registry), imported by the app
// under the shrunk name g4.e_2 with its builder g4.e_2.b_2 (c sets the connection configuration, b builds).
package g4;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import crypto.Cipher;

public class e_2 {
    private final a_2 connection;

    e_2(a_2 connection) {
        this.connection = connection;
    }

    /**
     * Posts one JSON action to the OOB server of the connection configuration and reads the answer: the status
     * code and the body; an unreachable server gives status 0 and the error's text.
     */
    public String[] post(String json) {
        try {
            HttpURLConnection http = (HttpURLConnection) connection.url.openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (connection.headers != null) {
                for (Map.Entry<String, Cipher> h : connection.headers.entrySet()) {
                    http.setRequestProperty(h.getKey(), h.getValue().toString());
                }
            }
            try (OutputStream out = http.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            int status = http.getResponseCode();
            InputStream in = status < 400 ? http.getInputStream() : http.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    stream.transferTo(body);
                }
            }
            http.disconnect();
            return new String[] {String.valueOf(status), body.toString(StandardCharsets.UTF_8)};
        } catch (Exception e) {
            return new String[] {"0", String.valueOf(e)};
        }
    }

    public static class b_2 {
        private a_2 connection;

        public b_2 c(a_2 connection) {
            this.connection = connection;
            return this;
        }

        public e_2 b() {
            return new e_2(connection);
        }
    }
}
