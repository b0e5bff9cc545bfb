// Stands in for the Thales/Gemalto OOB SDK's response (not served by any registry), imported by the app under the
// shrunk name g4.c_2: e() tells whether the server took the request, a() its status code, c() its answer, and
// getMessage() says what went wrong ("" on success).
package g4;

import org.json.JSONObject;

public class c_2 {
    private final int code;
    private final String answer;

    public c_2(String[] reply) {
        this.code = Integer.parseInt(reply[0]);
        this.answer = reply[1];
    }

    public boolean e() {
        return code >= 200 && code < 300;
    }

    public int a() {
        return code;
    }

    public String c() {
        return answer;
    }

    public String getMessage() {
        if (e()) return "";
        try {
            return new JSONObject(answer).optString("error", answer);
        } catch (Exception notJson) {
            return code == 0 ? answer : "HTTP " + code + " " + answer;
        }
    }

    /** The answer as JSON, empty when there is none or it is not JSON. */
    protected JSONObject json() {
        try {
            return answer.isEmpty() ? new JSONObject() : new JSONObject(answer);
        } catch (Exception notJson) {
            return new JSONObject();
        }
    }
}
