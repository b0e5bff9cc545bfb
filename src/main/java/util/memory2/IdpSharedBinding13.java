/*
 * Binds a four-argument idp-shared function through JNA; each Object parameter is marshalled
 * according to its runtime type.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding13 extends Library {
    IdpSharedBinding13 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding13.class
    );

    int _PEdRoFk3HUP4D8rZTuNkCC(Object arg0, Object arg1, Object arg2, Object arg3);
}
