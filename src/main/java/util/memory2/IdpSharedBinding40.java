/*
 * Exposes a two-argument idp-shared function through JNA and converts each object argument before
 * the native call.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding40 extends Library {
    IdpSharedBinding40 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding40.class
    );

    int _Cd3cjfaT4UqHbfQjSPNcEJLyXgCFC5TG7(Object arg0, Object arg1);
}
