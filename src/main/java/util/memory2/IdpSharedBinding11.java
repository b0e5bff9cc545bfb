/*
 * Binds a two-argument idp-shared function; JNA resolves the exported symbol by the method's name
 * on the INSTANCE proxy.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding11 extends Library {
    IdpSharedBinding11 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding11.class
    );

    int _C5FdwPQRMrtKfKFPjrXqVB(Object arg0, Object arg1);
}
