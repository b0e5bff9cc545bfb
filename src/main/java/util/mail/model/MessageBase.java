/*
 * Adds a send time and a flag to a value pair whose primary and secondary slots receive the sender
 * and recipient. Each setter reads and writes static counters shared by instances of every
 * subclass, and throws when its parity check fails.
 */
package util.mail.model;

import java.util.Date;

import protocol.AuthResponse;

public abstract class MessageBase extends AbstractValuePair implements AuthResponse {
   private Date sentAt;
   private boolean flagged;
   // Control-flow counters; some combinations deliberately fail.
   private static int flowState = 0;
   private static int flowStep = 1;


   public void setSentAt(Date sentAt) {
      int step = flowStep;
      // The field is written before the parity check, so the value is kept even when the call
      // throws; flowStep + 105 must be even for a normal return.
      this.sentAt = sentAt;
      int mixed = ((step | 105) << 1) - (step ^ 105);
      flowState = mixed % 128;
      if (mixed % 2 != 0) {
         throw null;
      }
   }

   public void setRecipient(String recipient) {
      int sum = flowStep + 67;
      int state = sum % 128;
      flowState = state;
      int parity = sum % 2;
      this.secondary = recipient;
      if (parity != 0) {
         int trap = 56 / 0;
      }
      int masked = state & 19;
      int next = ((state ^ 19 | masked) << 1) - ~-(~masked & (state | 19)) - 1;
      flowStep = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
   }

   public void setFlagged(boolean flagged) {
      int sum = flowStep + 43;
      flowState = sum % 128;
      int parity = sum % 2;
      this.flagged = flagged;
      if (parity != 0) {
         throw null;
      }
   }

   public void setSender(String sender) {
      int state = flowState;
      int sum = ((state | 60) << 1) - (state ^ 60) - 1;
      flowStep = sum % 128;
      int parity = sum % 2;
      this.primary = sender;
      if (parity == 0) {
         throw null;
      }
   }
}
