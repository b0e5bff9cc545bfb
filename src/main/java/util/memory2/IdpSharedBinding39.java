/*
 * Binds a three-argument function of the native idp-shared library via JNA, which resolves the
 * exported symbol by the method's name.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding39 extends Library {
    IdpSharedBinding39 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding39.class
    );

    int _7LNttRD6eBzMV8nDcs2QyoRkz1JGQKyYQYdRLwN6cydwWMnN4UHyXhJ(Object arg0, Object arg1, Object arg2);
}
