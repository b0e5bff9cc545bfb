/*
 * Checked exception type with a per-instance int code and two static int fields.
 */
package util.core.internal.records;

public class RecordException extends Exception {
   private static int counter;
   private static int flag = 1;
   private int code;
}
