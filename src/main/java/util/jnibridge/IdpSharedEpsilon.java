/*
 * JNA binding to one two-argument function of the idp-shared library, loaded once into
 * epsilonInstance.
 */
package util.jnibridge;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedEpsilon extends Library {

    IdpSharedEpsilon epsilonInstance = Native.loadLibrary("idp-shared", IdpSharedEpsilon.class);

    int _DkBTj4BRKbc2ovQAvW9CfrGyk2AyFenzh(Object input, Object output);
}
