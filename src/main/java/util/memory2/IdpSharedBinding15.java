/*
 * Binds a two-argument native function from idp-shared via JNA, with the library loaded once when
 * INSTANCE initializes.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding15 extends Library {
    IdpSharedBinding15 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding15.class
    );

    int _U2RvyR59SXwCmibTvkjGGP(Object arg0, Object arg1);
}
