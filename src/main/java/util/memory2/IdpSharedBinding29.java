/*
 * Binds a five-argument function of the native idp-shared library through JNA; JNA converts each
 * object and resolves the symbol by name.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding29 extends Library {
    IdpSharedBinding29 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding29.class
    );

    int _Cd3cjfaT4UqKpvu6LCf95BoPTaB5fbW8Q(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4);
}
