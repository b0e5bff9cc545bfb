/*
 * JNA proxy over the idp-shared native library exposing one four-argument native function
 * returning int.
 */
package util.jnibridge;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding1 extends Library {
    IdpSharedBinding1 instance = Native.loadLibrary("idp-shared", IdpSharedBinding1.class);
    int _Pvqh2WuDrZ4AR2Cehsv47oiUgAmeDJGPU(Object p0, Object p1, Object p2, Object p3);
}
