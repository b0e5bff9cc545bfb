/*
 * JNA library proxy binding a three-argument, int-returning native function from the idp-shared
 * library.
 */
package util.jnibridge;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding8 extends Library {
    IdpSharedBinding8 instance = Native.loadLibrary("idp-shared", IdpSharedBinding8.class);
    int _MvnZQKeVq7x1EMJfGqybbGg74szSJ7ohf(Object p0, Object p1, Object p2);
}
