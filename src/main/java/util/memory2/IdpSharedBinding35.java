/*
 * Binds a two-argument idp-shared function through JNA and returns the native int result to
 * callers unchanged.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding35 extends Library {
    IdpSharedBinding35 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding35.class
    );

    int _Cd3cjfaT4UqZtuEeLHJcZs39smg936bGA(Object arg0, Object arg1);
}
