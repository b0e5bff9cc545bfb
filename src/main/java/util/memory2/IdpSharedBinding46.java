/*
 * Binds a five-argument idp-shared function via JNA; JNA converts each object argument and
 * resolves the symbol by method name.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding46 extends Library {
    IdpSharedBinding46 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding46.class
    );

    int _Cd3cjfaT4UqPRM3v7fwEEVwXZAe7s8LdY(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4);
}
