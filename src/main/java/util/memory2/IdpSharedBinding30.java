/*
 * Maps a single-argument idp-shared function through JNA and returns its int result.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding30 extends Library {
    IdpSharedBinding30 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding30.class
    );

    int _CQNSdKsFgiQ(Object arg0);
}
