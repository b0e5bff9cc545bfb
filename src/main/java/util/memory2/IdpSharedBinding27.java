/*
 * Binds a three-argument idp-shared function via JNA, which marshals the object arguments by their
 * runtime types.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding27 extends Library {
    IdpSharedBinding27 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding27.class
    );

    int _5cpc72HoE2Lqw7kG6mDysuCP2UtbWjJnV(Object arg0, Object arg1, Object arg2);
}
