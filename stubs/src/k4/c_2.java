// Stands in for the Thales/Gemalto OOB SDK's registration response (not served by any registry), imported by the app
// under the shrunk name k4.c_2: a response (g4.c_2) with the client id the server gave the device.
package k4;

public class c_2 extends g4.c_2 {
    c_2(String[] reply) {
        super(reply);
    }

    public String getClientId() {
        return json().optString("clientId", null);
    }
}
