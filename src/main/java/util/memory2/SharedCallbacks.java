/*
 * Defines a JNA callback type that native code can call with two ints and three pointers; it
 * returns nothing.
 */
package util.memory2;

import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Pointer;

public interface SharedCallbacks extends Library {
    interface NativeCallback extends Callback {
        void callback(int arg1, Pointer ptr1, Pointer ptr2, int arg2, Pointer ptr3);
    }
}
