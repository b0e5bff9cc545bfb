/*
 * JNA binding to one two-argument function of the idp-shared library, loaded once into
 * betaInstance.
 */
package util.jnibridge;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBeta extends Library {

    IdpSharedBeta betaInstance = Native.loadLibrary("idp-shared", IdpSharedBeta.class);

    int _CiqoUC3HNRmuwpHcRE2NsvgmjEMaozB5Guzbt8K8F94C(Object input, Object output);
}
