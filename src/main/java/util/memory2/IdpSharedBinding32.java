/*
 * Exposes one two-argument function of idp-shared via JNA, converting both object arguments to
 * native values before the call.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding32 extends Library {
    IdpSharedBinding32 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding32.class
    );

    int _HF1HwTJrrzYFhe5wvwES9egR2CeSoPfjt(Object arg0, Object arg1);
}
