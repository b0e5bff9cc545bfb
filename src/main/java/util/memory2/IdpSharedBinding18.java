/*
 * Maps one single-argument idp-shared function through JNA, invoked through the INSTANCE proxy
 * created at class load.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding18 extends Library {
    IdpSharedBinding18 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding18.class
    );

    int _EZ5JYyNfngVo33b1e2xiytu7n2MiJqS2n(Object arg0);
}
