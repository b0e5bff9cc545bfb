/*
 * JNA binding to one three-argument function of the idp-shared library, loaded once into
 * deltaInstance.
 */
package util.jnibridge;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedDelta extends Library {

    IdpSharedDelta deltaInstance = Native.loadLibrary("idp-shared", IdpSharedDelta.class);

    int _EzJNCd7C4ztYR4RE296aM3ZnrocNYzGwa(Object input, Object output, Object extra);
}
