/*
 * Maps a six-argument native function returning int from idp-shared through a JNA-loaded proxy
 * instance.
 */
package util.jnibridge;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding13 extends Library {
    IdpSharedBinding13 instance = Native.loadLibrary("idp-shared", IdpSharedBinding13.class);
    int _HQ38T9VjVMign41bXsnpZnWVU9L2mB7T1(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5);
}
