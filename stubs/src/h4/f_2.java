// Stands in for the Thales/Gemalto OOB SDK's message manager (not served by any registry), imported by the app under
// the shrunk name h4.f_2: b() fetches the next message for the client (the server waits up to the timeout), a()
// sends the answer to a transaction verification.
package h4;

import org.json.JSONException;
import org.json.JSONObject;

public class f_2 {
    private final String clientId;
    private final String providerId;

    public f_2(String clientId, String providerId) {
        this.clientId = clientId;
        this.providerId = providerId;
    }

    public g_2 b(int timeout, g4.e_2 options) {
        try {
            return new g_2(options.post(action("fetch").put("timeout", timeout).toString()));
        } catch (JSONException e) {
            return new g_2(new String[] {"0", String.valueOf(e)});
        }
    }

    public g4.c_2 a(k_2 response, g4.e_2 options) {
        try {
            JSONObject body = action("reply")
                    .put("messageId", response.messageId)
                    .put("value", response.value == k_2.a_2.a ? "ACCEPTED" : "REJECTED")
                    .put("inputs", new JSONObject(response.inputs));
            return new g4.c_2(options.post(body.toString()));
        } catch (JSONException e) {
            return new g4.c_2(new String[] {"0", String.valueOf(e)});
        }
    }

    private JSONObject action(String name) throws JSONException {
        return new JSONObject().put("action", name).put("clientId", clientId).put("providerId", providerId);
    }
}
