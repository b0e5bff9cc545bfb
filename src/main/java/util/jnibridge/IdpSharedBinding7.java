/*
 * Loads idp-shared through JNA and maps one single-argument native function returning int.
 */
package util.jnibridge;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding7 extends Library {
    IdpSharedBinding7 instance = Native.loadLibrary("idp-shared", IdpSharedBinding7.class);
    int _LxszSeRZ2Ex3wW4X3CcYHiaQTbjcb3QK4(Object p0);
}
