/*
 * Exposes one two-argument idp-shared function through JNA; the native int result passes back to
 * the caller unchanged.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding28 extends Library {
    IdpSharedBinding28 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding28.class
    );

    int _Cd3cjfaT4UqbEGcwwCWZBDkdbpP3xGYT8(Object arg0, Object arg1);
}
