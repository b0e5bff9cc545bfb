/*
 * Maps one two-argument function of the native idp-shared library; JNA resolves its symbol from
 * the method name.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding34 extends Library {
    IdpSharedBinding34 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding34.class
    );

    int _Cd3cjfaT4UqeoYquCDrdWeqXQE7LSasUk(Object arg0, Object arg1);
}
