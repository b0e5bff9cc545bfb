/*
 * Binds a single-argument idp-shared function through JNA; the int result passes straight back
 * from native code.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding09 extends Library {
    IdpSharedBinding09 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding09.class
    );

    int _5AczpThtiXctf5i27mYSJFmzouehxAsiK(Object arg0);
}
