/*
 * Binds through JNA to the idp-shared library's two-argument int export named exactly like the
 * method.
 */
package util.nativebind;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeBindingD extends Library {

    NativeBindingD INSTANCE = Native.loadLibrary("idp-shared", NativeBindingD.class);
    int _2ssrBYdkXPNqNuoRGHgv5JRYkiT98T1Go(Object arg1, Object arg2);
}
