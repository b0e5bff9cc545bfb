/*
 * Binds a four-argument idp-shared function through JNA and returns the native int result to the
 * caller unchanged.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding21 extends Library {
    IdpSharedBinding21 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding21.class
    );

    int _PZPZw4qLtmP6yfKuY2sWPP(Object arg0, Object arg1, Object arg2, Object arg3);
}
