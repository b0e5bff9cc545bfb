/*
 * Binds a two-argument function of the native idp-shared library; JNA marshals both objects by
 * their runtime types.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding06 extends Library {
    IdpSharedBinding06 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding06.class
    );

    int _DfQnnyFarJz3jwtxTC8BNt(Object arg0, Object arg1);
}
