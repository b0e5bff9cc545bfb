// Stands in for the Thales/Gemalto OTP SDK's provisioning configuration builder (not served by any registry),
// imported by the app under the shrunk name com.gemalto.idp.mobile.otp.provisioning.e_2: b sets the extra headers,
// c the timeout, a builds. The registration code is copied, so the caller may wipe its own.
package com.gemalto.idp.mobile.otp.provisioning;

import crypto.Cipher;
import timeout.Timeout;

import java.net.URL;
import java.util.Map;

public class e_2 {
    private final g_2 config = new g_2(1);

    public e_2(Cipher registrationCode, URL url, f_2 protocol, String keyId, byte[] exponent, byte[] modulus) {
        config.registrationCode = registrationCode.toBytes();
        config.url = url;
        config.protocol = protocol;
        config.keyId = keyId;
    }

    public e_2 b(Map<String, Cipher> headers) {
        config.headers = headers;
        return this;
    }

    public e_2 c(Timeout timeout) {
        return this;
    }

    public g_2 a() {
        return config;
    }
}
