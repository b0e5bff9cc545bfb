/*
 * Holds a public, non-final static TAG string set to a fixed value.
 */
package app.oob.ui;

public final class FragmentTagA {
  public static String TAG = "ya.f";
}
