/*
 * Exposes a three-argument native idp-shared function via JNA, converting each object argument by
 * its runtime type.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding20 extends Library {
    IdpSharedBinding20 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding20.class
    );

    int _9XBTrgUgELHKkK4vZEdjVXA8vNMh8GCmH(Object arg0, Object arg1, Object arg2);
}
