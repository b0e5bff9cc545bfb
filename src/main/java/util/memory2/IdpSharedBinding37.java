/*
 * Binds a single-argument function of idp-shared through JNA, marshalling the object by its
 * runtime type.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding37 extends Library {
    IdpSharedBinding37 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding37.class
    );

    int _V6j8ANVcUqgwBFwVRVJ1Sz(Object arg0);
}
