/*
 * Exposes a six-argument idp-shared function via JNA; the library loads when INSTANCE initializes,
 * and each object argument is converted by its runtime type before the call.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding49 extends Library {
    IdpSharedBinding49 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding49.class
    );

    int _7LNttRD6eBzPnq5fxcDLrzJhw7wLtAqt8f3KNdnGX3LeNeRqDrL32B7(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);
}
