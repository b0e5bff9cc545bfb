/*
 * Declares AuthHandle constants, each derived from the root EMPTY_OID by branch with a dotted
 * suffix.
 */
package util.oid;

import util.lib.crypto.encoding.AuthHandle;

/**************
 ** constants
 **/
public interface OidConstants
{
   /**
    * Created with its own new call, so it is a distinct instance from Defaults.EMPTY_OID.
    */
   static final AuthHandle EMPTY_OID = new AuthHandle("");

   /**
    * Concatenations such as "13" + ".0" are compile-time constants, so the argument is the single
    * string "13.0"; OID_36_0_ALT and OID_36_1_ALT call branch with the same arguments as OID_36_0
    * and OID_36_1, and fields initialize in declaration order after EMPTY_OID.
    */
   static final AuthHandle
      OID_9 = EMPTY_OID.branch("9"),
      OID_10 = EMPTY_OID.branch("10"),
      OID_13_0 = EMPTY_OID.branch("13" + ".0"),
      OID_13_1 = EMPTY_OID.branch("13" + ".1"),
      OID_21 = EMPTY_OID.branch("21"),
      OID_31_0 = EMPTY_OID.branch("31" + ".0"),
      OID_31_1 = EMPTY_OID.branch("31" + ".1"),
      OID_31_2 = EMPTY_OID.branch("31" + ".2"),
      OID_31_3 = EMPTY_OID.branch("31" + ".3"),
      OID_31_4 = EMPTY_OID.branch("31" + ".4"),
      OID_20 = EMPTY_OID.branch("20"),
      OID_19 = EMPTY_OID.branch("19"),
      OID_4 = EMPTY_OID.branch("4"),
      OID_3 = EMPTY_OID.branch("3"),
      OID_30_1 = EMPTY_OID.branch("30" + ".1"),
      OID_32_2 = EMPTY_OID.branch("32" + ".2"),
      OID_32_3 = EMPTY_OID.branch("32" + ".3"),
      OID_32_4 = EMPTY_OID.branch("32" + ".4"),
      OID_32_5 = EMPTY_OID.branch("32" + ".5"),
      OID_33_1 = EMPTY_OID.branch("33" + ".1"),
      OID_33_2 = EMPTY_OID.branch("33" + ".2"),
      OID_33_3 = EMPTY_OID.branch("33" + ".3"),
      OID_35_1 = EMPTY_OID.branch("35" + ".1"),
      OID_35_2 = EMPTY_OID.branch("35" + ".2"),
      OID_35_3 = EMPTY_OID.branch("35" + ".3"),
      OID_36_0 = EMPTY_OID.branch("36" + ".0"),
      OID_36_1 = EMPTY_OID.branch("36" + ".1"),
      OID_36_0_ALT = EMPTY_OID.branch("36" + ".0"),
      OID_36_1_ALT = EMPTY_OID.branch("36" + ".1"),
      OID_96 = EMPTY_OID.branch("96"),
      OID_98 = EMPTY_OID.branch("98");
}
