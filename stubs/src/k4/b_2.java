// Stands in for the Thales/Gemalto OOB SDK's registration request (not served by any registry), imported by the app
// under the shrunk name k4.b_2: the user, the alias the device is registered under, the way it is registered
// (k4.b_2.a_2) and the registration code.
package k4;

import f4.d_2;

public class b_2 {
    public enum a_2 {
        /** Registration with the registration code the bank sent. */
        a
    }

    final String userId;
    final String userAlias;
    final a_2 mode;
    final d_2 registrationCode;

    public b_2(String userId, String userAlias, a_2 mode, d_2 registrationCode) {
        this.userId = userId;
        this.userAlias = userAlias;
        this.mode = mode;
        this.registrationCode = registrationCode;
    }
}
