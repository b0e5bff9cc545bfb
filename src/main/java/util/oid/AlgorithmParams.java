/*
 * Holds a sequence of two or three AuthHandle values and writes it back in the same order.
 * fromObject returns an existing instance unchanged, wraps anything else non-null via
 * BeneficiarySummaryComponent.getInstance, and maps null to null.
 */
package util.oid;

import util.lib.crypto.encoding.AuthHandle;
import util.lib.crypto.encoding.BeneficiarySummaryComponent;
import util.lib.crypto.encoding.CipherFactory;
import util.lib.crypto.encoding.ElementSequence;
import util.lib.crypto.encoding.ElementVector;
import util.lib.crypto.encoding.NavDestination;

public class AlgorithmParams
   extends CipherFactory
{
   private AuthHandle firstOid;
   private AuthHandle secondOid;
   private AuthHandle thirdOid;

   public static AlgorithmParams fromObject(
      Object o
   )
   {
      if (o instanceof AlgorithmParams) {
         return (AlgorithmParams) o;
      } else if (o != null) {
         return new AlgorithmParams(
            BeneficiarySummaryComponent.getInstance(o)
            );
      } else {
         return null;
      }
   }

   public AlgorithmParams (
      BeneficiarySummaryComponent source
   )
   {
      // Positions 0 and 1 are required; the cast throws ClassCastException if an element is not an
      // AuthHandle.
      firstOid = (AuthHandle) source.getObjectAt(0);
      secondOid = (AuthHandle) source.getObjectAt(1);
      if (source.size() > 2) {
         thirdOid = (AuthHandle) source.getObjectAt(2);
      }
   }

   @Override
   public NavDestination toPrimitive (
   )
   {
      ElementVector vector = new ElementVector(3);
      vector.add(firstOid);
      vector.add(secondOid);
      // Omitting a null third value keeps a two-element source two elements long on output.
      if (thirdOid != null) {
         vector.add(thirdOid);
      }
      return new ElementSequence(vector);
   }

   public AuthHandle getFirstOid () { return firstOid; }
   public AuthHandle getSecondOid () { return secondOid; }
   public AuthHandle getThirdOid () { return thirdOid; }

} /* class AlgorithmParams */
