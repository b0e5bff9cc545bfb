/*
 * Holds a public, non-final static TAG string, initialised like FragmentTagA's.
 */
package app.oob.ui;

public final class FragmentTagB {
  public static String TAG = "ya.f";
}
