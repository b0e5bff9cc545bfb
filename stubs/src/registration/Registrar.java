// Stands in for the Thales/Gemalto OOB SDK's OOB manager (not served by any registry), imported by the app as
// registration.Registrar: the OOB server and the keys it is reached with; hands out the registration and message
// managers.
package registration;

import java.net.URL;

public class Registrar {
    private final URL url;
    private final String domain;
    private final String appId;

    Registrar(URL url, String domain, String appId, byte[] exponent, byte[] modulus) {
        this.url = url;
        this.domain = domain;
        this.appId = appId;
    }

    public URL getUrl() {
        return url;
    }

    public String getDomain() {
        return domain;
    }

    public String getAppId() {
        return appId;
    }

    public k4.a_2 getOobRegistrationManager() {
        return new k4.a_2(domain, appId);
    }

    public h4.f_2 getOobMessageManager(String clientId, String providerId) {
        return new h4.f_2(clientId, providerId);
    }
}
