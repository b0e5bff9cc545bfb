// Stands in for the Thales/Gemalto OOB SDK's fetch response (not served by any registry), imported by the app under
// the shrunk name h4.g_2: a response (g4.c_2) whose d() is the message fetched, null when none was waiting.
package h4;

import org.json.JSONObject;

public class g_2 extends g4.c_2 {
    g_2(String[] reply) {
        super(reply);
    }

    public c_2 d() {
        JSONObject json = json();
        String id = json.optString("messageId", "");
        if (!e() || id.isEmpty()) return null;
        if (d_2.TRANSACTION_VERIFY.name().equals(json.optString("type"))) {
            return new j_2(id, new f4.c_2().fromString(json.optString("message", "")));
        }
        return new c_2(id, d_2.GENERIC);
    }
}
