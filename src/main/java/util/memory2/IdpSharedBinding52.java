/*
 * Binds a two-argument idp-shared function via JNA, marshalling both object arguments by their
 * runtime types.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding52 extends Library {
    IdpSharedBinding52 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding52.class
    );

    int _DfQnnyFarJz1BQ972nMDVf(Object arg0, Object arg1);
}
