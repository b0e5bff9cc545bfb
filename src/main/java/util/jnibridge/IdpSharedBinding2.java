/*
 * JNA proxy over idp-shared that binds one three-argument native function with an int result.
 */
package util.jnibridge;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding2 extends Library {
    IdpSharedBinding2 instance = Native.loadLibrary("idp-shared", IdpSharedBinding2.class);
    int _En6k5KydLHFyJbVN7safAw1wpppcVUa8Q(Object p0, Object p1, Object p2);
}
