/*
 * JNA binding to one two-argument function of the idp-shared library, loaded once into
 * gammaInstance.
 */
package util.jnibridge;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedGamma extends Library {

    IdpSharedGamma gammaInstance = Native.loadLibrary("idp-shared", IdpSharedGamma.class);

    int _EzJNCd7C4zte2tJhkNV1iUotaPmyebF7b(Object input, Object output);
}
