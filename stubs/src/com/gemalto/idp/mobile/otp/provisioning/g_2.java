// Stands in for the Thales/Gemalto OTP SDK's provisioning configuration (not served by any registry), imported by
// the app under the shrunk name com.gemalto.idp.mobile.otp.provisioning.g_2: what a token is provisioned from.
package com.gemalto.idp.mobile.otp.provisioning;

import crypto.Cipher;

import java.net.URL;
import java.util.Collections;
import java.util.Map;

public class g_2 {
    /** The configuration version. */
    protected final int a;
    byte[] registrationCode = new byte[0];
    URL url;
    f_2 protocol;
    String keyId;
    Map<String, Cipher> headers = Collections.emptyMap();

    protected g_2(int version) {
        this.a = version;
    }

    public byte[] getRegistrationCode() {
        return registrationCode.clone();
    }

    public String getKeyId() {
        return keyId;
    }

    public URL getUrl() {
        return url;
    }

    public Map<String, Cipher> getHeaders() {
        return headers;
    }
}
