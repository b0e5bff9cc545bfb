/*
 * Declares one JNA binding to idp-shared with four object parameters; callers receive the native
 * return value unchanged as an int.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding05 extends Library {
    IdpSharedBinding05 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding05.class
    );

    int _Cd3cjfaT4UqPRM3v7fwEEW6r7vu79tgda(Object arg0, Object arg1, Object arg2, Object arg3);
}
