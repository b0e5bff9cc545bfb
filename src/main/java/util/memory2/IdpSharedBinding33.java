/*
 * Binds a four-argument idp-shared function through JNA; a missing library makes INSTANCE
 * initialization fail for this interface.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding33 extends Library {
    IdpSharedBinding33 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding33.class
    );

    int _2Dz5fCtFb9rvSYdqoW3NCLMMpWQYgJFdo(Object arg0, Object arg1, Object arg2, Object arg3);
}
