/*
 * Binds a two-argument function of the native idp-shared library through JNA, invoked through the
 * INSTANCE proxy.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding50 extends Library {
    IdpSharedBinding50 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding50.class
    );

    int _Cd3cjfaT4UqfGMFvsHVFx3p87PonJjQVL(Object arg0, Object arg1);
}
