/*
 * Binds a two-argument idp-shared function through JNA; the native int result comes back to the
 * caller unchanged.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding43 extends Library {
    IdpSharedBinding43 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding43.class
    );

    int _9ad9xav2vFTzHbUgguBsqH2e7sBxT7U2Ko5Y57x4awfR(Object arg0, Object arg1);
}
