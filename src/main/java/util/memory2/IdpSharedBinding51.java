/*
 * Maps one three-argument idp-shared function through JNA and returns the native int result to the
 * caller.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding51 extends Library {
    IdpSharedBinding51 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding51.class
    );

    int _Cd3cjfaT4UqNuZnG5TtWkaAN9rGRXfSE1(Object arg0, Object arg1, Object arg2);
}
