/*
 * Binds a two-argument idp-shared function through JNA; calls run through the INSTANCE proxy and
 * return an int.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding25 extends Library {
    IdpSharedBinding25 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding25.class
    );

    int _LMxJwxXzd215Sx4oawjunYxyiQd4NGuZB(Object arg0, Object arg1);
}
