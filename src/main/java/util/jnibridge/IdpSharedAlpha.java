/*
 * JNA binding to one three-argument function of the idp-shared library, loaded once into
 * alphaInstance.
 */
package util.jnibridge;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedAlpha extends Library {

    IdpSharedAlpha alphaInstance = Native.loadLibrary("idp-shared", IdpSharedAlpha.class);

    int _HQ38T9VjVMign41bXsnpZntNzmPfLPnde(Object input, Object output, Object extra);
}
