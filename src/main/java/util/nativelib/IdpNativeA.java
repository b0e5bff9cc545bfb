package util.nativelib;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpNativeA extends Library {
   /**
    * JNA loads idp-shared when this interface initializes; failure throws UnsatisfiedLinkError.
    */
   IdpNativeA library = Native.loadLibrary("idp-shared", IdpNativeA.class);

   // method name is the exported symbol in idp-shared
   int _5CiaHm3ZgJ695YdWeYfpQvu3HNdnKpr7U(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh);
}
