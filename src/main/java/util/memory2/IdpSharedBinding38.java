/*
 * Maps one three-argument idp-shared function through JNA; calls go through INSTANCE and return an
 * int.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding38 extends Library {
    IdpSharedBinding38 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding38.class
    );

    int _7FmiQWCDudyWpTJYuQNbtR(Object arg0, Object arg1, Object arg2);
}
