/*
 * Maps one exported idp-shared function with five object parameters; JNA converts each argument by
 * its runtime type before the call.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding03 extends Library {
    IdpSharedBinding03 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding03.class
    );

    int _7LNttRD6eBzPnq5fxcDLrzJhw7wLtAqt8vKrD639HbLNJniAuMGq6oF(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4);
}
