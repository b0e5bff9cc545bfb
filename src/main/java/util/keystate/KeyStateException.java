/*
 * Checked exception type that declares only static fields: a long, an int and a char.
 */
package util.keystate;

public class KeyStateException extends Exception {
   private static long serialVersion = -4167934937903224707L;
   private static int guard;
   private static char marker;
}
