// Stands in for the Thales/Gemalto OTP SDK's provisioning protocol versions (not served by any registry),
// imported by the app under the shrunk name com.gemalto.idp.mobile.otp.provisioning.f_2.
package com.gemalto.idp.mobile.otp.provisioning;

public enum f_2 {
    a, b, c, d;

    /** The protocol's version number (a is version 1). */
    public int e() {
        return ordinal() + 1;
    }
}
