// Stands in for the Thales/Gemalto OOB SDK's registration manager (not served by any registry), imported by the app
// under the shrunk name k4.a_2: a() registers the device with the OOB server (the "register" action).
package k4;

import org.json.JSONObject;

public class a_2 {
    private final String domain;
    private final String appId;

    public a_2(String domain, String appId) {
        this.domain = domain;
        this.appId = appId;
    }

    public c_2 a(b_2 request, g4.e_2 options) {
        try {
            JSONObject body = new JSONObject()
                    .put("action", "register")
                    .put("domain", domain)
                    .put("appId", appId)
                    .put("userId", request.userId)
                    .put("userAlias", request.userAlias)
                    .put("mode", request.mode.name())
                    .put("registrationCode", request.registrationCode.toString());
            return new c_2(options.post(body.toString()));
        } catch (org.json.JSONException e) {
            return new c_2(new String[] {"0", String.valueOf(e)});
        }
    }
}
