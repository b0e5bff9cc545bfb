/*
 * Checked exception carrying a message and, through the second constructor, the underlying cause.
 */
package util.error2;

public final class CodecException
    extends Exception
{
   public CodecException (String msg)
      {
         super (msg);
      }
   public CodecException (String msg, Throwable cause)
      {
         super (msg, cause);
      }
}
