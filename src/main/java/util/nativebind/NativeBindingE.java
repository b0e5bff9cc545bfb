/*
 * Binds through JNA to the idp-shared library's one-argument int export of this exact name.
 */
package util.nativebind;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeBindingE extends Library {

    NativeBindingE INSTANCE = Native.loadLibrary("idp-shared", NativeBindingE.class);
    int _DsYq2GZKdchgYkYbzE4DLJ(Object arg1);
}
