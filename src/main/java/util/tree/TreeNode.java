/*
 * Models a tree of nodes that each have a byte kind, a name and a sorted map of children keyed by
 * Integer, and gives the tree structural equality and hashing. hashCode delegates to computeHash,
 * which combines the kind, the name hash and each child's hash in ascending key order. equals
 * delegates to deepEquals, which compares kind, name and child maps key by key, recursing into
 * both trees. Every method, getters included, advances the shared static counters seed and
 * lastResult, so the outcome of a call depends on the number and order of earlier calls on any
 * node.
 */
package util.tree;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;

public class TreeNode {
   // Counters mixed on every call; their parity picks between the working path and a trap.
   private static int lastResult;
   /**
    * Every update adds a constant to one counter and reduces the result mod 128, so from these
    * starting values both counters stay within 0 to 127.
    */
   private static int seed = 1;
   protected byte kind;
   protected String name;
   /**
    * Null marks a leaf; deepEquals treats an empty map as different from null.
    */
   protected SortedMap<Integer, TreeNode> children;
   protected TreeNode parent;

   /**
    * Starts from (kind + 527) * 31 + name.hashCode(), then folds in each child in ascending key
    * order. On one parity of the counters it multiplies by 31 and adds the child's hash; on the
    * other it replaces the running value with 89 / hash plus the child's hash. For a leaf of kind
    * 1 named "a": (1 + 527) * 31 = 16368, plus 97, gives 16465. Every node's name must be
    * non-null, because its hashCode is called.
    */
   public final int computeHash(TreeNode node) {
      int last = lastResult;
      int diff = last & ~0x2b | ~last & 0x2b;
      int carry = -(-((last & 0x2b) << 1));
      // The xor, shifted-and and sum steps add 43, so seed becomes (lastResult + 43) % 128; a
      // lastResult of 68 gives 111.
      seed = ((diff ^ carry) + ((carry & diff) << 1)) % 128;
      int kindValue = -(-node.getKind());
      int kindCommon = 0x20f & kindValue;
      int kindMixed = kindValue ^ 0x20f | kindCommon;
      // (a & b) + (a | b) equals a + b, so this is (kind + 527) * 31; the byte is sign-extended,
      // so a negative kind lowers the prefix.
      int prefix = ((kindCommon & kindMixed) + (kindMixed | kindCommon)) * 31;
      int nameHash = node.getName().hashCode();
      int common = prefix & nameHash;
      int rest = (nameHash | prefix) & ~common;
      int doubled = -(-(common << 1));
      // rest holds the xor bits and doubled holds twice the common bits, so hash is prefix +
      // nameHash, wrapping on int overflow.
      int hash = (rest & doubled) + (rest | doubled);
      if (node.getChildren() != null) {
         int before = lastResult;
         seed = ((before & 0x1d) + (before | 0x1d)) % 128;
         Iterator<Map.Entry<Integer, TreeNode>> iterator = node.getChildren().entrySet().iterator();
         int after = lastResult;
         seed = ((after ^ 0x6b) + ((after & 0x6b) << 1)) % 128;
         while (iterator.hasNext()) {
            int current = lastResult;
            int stepCommon = current & 0x65;
            int stepRest = (current | 0x65) & ~stepCommon;
            int stepCarry = -(-(stepCommon << 1));
            // step works out to lastResult + 101, so the first branch runs when lastResult is odd.
            int step = (stepRest ^ stepCarry) + ((stepRest & stepCarry) << 1);
            seed = step % 128;
            if (step % 2 == 0) {
               Map.Entry<Integer, TreeNode> entry = iterator.next();
               // This branch sets hash to the quotient plus the child's hash, so a running hash of
               // 0 throws ArithmeticException here.
               int quotient = 89 / hash;
               int childHash = computeHash(entry.getValue());
               int childDiff = ~childHash & quotient | ~quotient & childHash;
               int childCarry = -(-((childHash & quotient) << 1));
               hash = (childDiff ^ childCarry) + ((childCarry & childDiff) << 1);
               continue;
            }
            // same as hash * 31 + child hash
            hash = hash * 31 - ~-(-computeHash(iterator.next().getValue())) - 1;
         }
      }

      int current = seed;
      int endDiff = current & ~0x3b | ~current & 0x3b;
      int endCarry = (current & 0x3b) << 1;
      // end is seed + 59; from seed 111 it is 170, stored as 42, and because it is even the
      // division by zero is skipped.
      int end = ((endDiff | endCarry) << 1) - (endCarry ^ endDiff);
      lastResult = end % 128;
      if (end % 2 != 0) {
         int trap = 57 / 0;
      }

      return hash;
   }

   /**
    * Sets seed to (lastResult + 57) % 128 and throws NullPointerException when the sum is even, so
    * lastResult must be odd on entry. Returns the field itself.
    */
   public SortedMap<Integer, TreeNode> getChildren() {
      int step = lastResult + 57;
      seed = step % 128;
      if (step % 2 == 0) {
         throw null;
      }
      return this.children;
   }

   /**
    * step reduces to seed + 115, so the name is returned only when seed is odd; lastResult keeps
    * the sum mod 128.
    */
   @NonNull
   public String getName() {
      int current = seed;
      String value = this.name;
      int diff = current ^ 0x73;
      int shifted = (current & 0x73 | diff) << 1;
      int negated = -diff;
      int step = ((shifted | negated) << 1) - (shifted ^ negated);
      lastResult = step % 128;
      if (step % 2 != 0) {
         throw null;
      }
      return value;
   }

   /**
    * Never throws; it only sets lastResult to (seed + 43) % 128 before returning the byte.
    */
   public byte getKind() {
      int current = seed;
      byte value = this.kind;
      int common = current & 0x2b;
      int rest = (current | 0x2b) & ~common;
      int carry = common << 1;
      lastResult = ((rest & carry) + (rest | carry)) % 128;
      return value;
   }

   /**
    * Returns true only when both nodes are non-null and share kind and name, and either both have
    * null children or both child maps have the same size and every key of the first maps in the
    * second to a recursively equal node. Two null arguments give false. Each getKind, getName and
    * getChildren call here moves the counters, so reordering these calls changes which branches
    * throw.
    */
   public final boolean deepEquals(TreeNode first, TreeNode second) {
      int current = seed;
      int common = current & 0x3f;
      int distinct = (current | 0x3f) & ~common;
      int shifted = -(-(common << 1));
      int state = (((distinct | shifted) << 1) - (distinct ^ shifted)) % 128;
      lastResult = state;
      if (first != null) {
         seed = (-2 - ~((state ^ 0x7a) + ((state & 0x7a) << 1))) % 128;
         if (second != null) {
            if (first.getKind() == second.getKind()) {
               int last = lastResult;
               int kindCommon = last & 0x43;
               int kindShift = (last ^ 0x43 | kindCommon) << 1;
               int kindNeg = -((last | 0x43) & ~kindCommon);
               seed = ((kindShift & kindNeg) + (kindNeg | kindShift)) % 128;
               if (first.getName().equals(second.getName())) {
                  // Continues only when seed + 103 is even, that is when seed is odd; otherwise
                  // getChildren is called, its result is discarded, and NullPointerException
                  // follows.
                  int nameStep = seed + 103;
                  lastResult = nameStep % 128;
                  if (nameStep % 2 != 0) {
                     first.getChildren();
                     throw null;
                  }

                  // Two null child maps mean two matching leaves; null against a non-null map
                  // reaches one of the false returns below.
                  if (first.getChildren() == null && second.getChildren() == null) {
                     int leafSeed = seed;
                     int leafState = (((leafSeed | 0x63) << 1) - (leafSeed ^ 0x63)) % 128;
                     lastResult = leafState;
                     seed = ((leafState & 0x4a) + (leafState | 0x4a) - 1) % 128;
                     return true;
                  }

                  if (first.getChildren() == null) {
                     lastResult = (seed + 51) % 128;
                     return false;
                  }

                  int checkSeed = seed;
                  int checkOr = checkSeed | 0x61;
                  int checkShift = checkOr << 1;
                  int checkNeg = -(~(checkSeed & 0x61) & checkOr);
                  int check = (checkShift & checkNeg) + (checkNeg | checkShift);
                  lastResult = check % 128;
                  if (check % 2 != 0) {
                     second.getChildren();
                     throw null;
                  }

                  if (second.getChildren() == null) {
                     lastResult = (seed + 51) % 128;
                     return false;
                  }

                  // With equal sizes, any key of the first map that is missing from the second
                  // makes get return null, and the recursive call answers false for a null
                  // argument.
                  if (first.getChildren().size() == second.getChildren().size()) {
                     int sizeSeed = seed;
                     int sizeStep = ((sizeSeed | 0x5b) << 1) - (sizeSeed ^ 0x5b);
                     lastResult = sizeStep % 128;
                     Iterator<Map.Entry<Integer, TreeNode>> iterator;
                     if (sizeStep % 2 != 0) {
                        iterator = first.getChildren().entrySet().iterator();
                        int trap = 14 / 0;
                     } else {
                        iterator = first.getChildren().entrySet().iterator();
                     }

                     int loopState = lastResult;
                     seed = ((loopState & ~0x41 | ~loopState & 0x41) - ~-(-((loopState & 0x41) << 1)) - 1) % 128;
                     while (iterator.hasNext()) {
                        lastResult = (seed + 57) % 128;
                        Map.Entry<Integer, TreeNode> entry = iterator.next();
                        Integer key = entry.getKey();
                        if (!deepEquals(entry.getValue(), second.getChildren().get(key))) {
                           int failState = lastResult;
                           int failCommon = failState & 0xd;
                           // By the same and/or identity, failMix is failState + 13.
                           int failMix = (failCommon - ~-(-(failState ^ 0xd | failCommon)) - 1) % 128;
                           seed = failMix;
                           int failAnd = failMix & 0x5b;
                           int failRest = (failMix | 0x5b) & ~failAnd;
                           int failCarry = failAnd << 1;
                           int failStep = ((failRest | failCarry) << 1) - (failCarry ^ failRest);
                           lastResult = failStep % 128;
                           if (failStep % 2 != 0) {
                              throw null;
                           }
                           return false;
                        }

                        lastResult = (seed + 105) % 128;
                     }

                     int endStep = lastResult + 27;
                     seed = endStep % 128;
                     if (endStep % 2 == 0) {
                        int trap = 15 / 0;
                     }
                     return true;
                  }
               }
            }

            // Reached when kinds, names or child-map sizes differ.
            int mismatchSeed = seed;
            int mismatchDiff = mismatchSeed & ~0x6d | ~mismatchSeed & 0x6d;
            int mismatchCarry = (mismatchSeed & 0x6d) << 1;
            int mismatchStep = ((mismatchDiff | mismatchCarry) << 1) - (mismatchCarry ^ mismatchDiff);
            lastResult = mismatchStep % 128;
            if (mismatchStep % 2 != 0) {
               int trap = 55 / 0;
            }
            return false;
         }
      }

      // Reached when either argument is null.
      int nullSeed = seed;
      int nullStep = ((nullSeed | 0x2e) << 1) - (nullSeed ^ 0x2e) - 1;
      lastResult = nullStep % 128;
      if (nullStep % 2 != 0) {
         throw null;
      }
      return false;
   }

   /**
    * Null gives false and the same reference gives true before any tree walk; other TreeNode
    * arguments go through deepEquals, with this as the first tree.
    */
   @Override
   public boolean equals(Object other) {
      int current = seed;
      int state = (current + 75) % 128;
      lastResult = state;
      if (other == null) {
         int shifted = ((current | 0xc) << 1) - (current ^ 0xc);
         int mixed = (~shifted + (shifted << 1)) % 128;
         lastResult = mixed;
         int diff = mixed ^ 0x23;
         int carry = (mixed & 0x23 | diff) << 1;
         int negated = -diff;
         seed = (((carry | negated) << 1) - (negated ^ carry)) % 128;
         return false;
      }

      if (other == this) {
         int common = current & 0x67;
         int rest = (current | 0x67) & ~common;
         int carry = common << 1;
         lastResult = ((rest & carry) + (carry | rest)) % 128;
         return true;
      }

      if (!(other instanceof TreeNode)) {
         int common = state & 0x1f;
         int merged = -(-(state ^ 0x1f | common));
         int sum = (common ^ merged) + ((common & merged) << 1);
         seed = sum % 128;
         // For an argument that is not a TreeNode, the answer is whether state + 31 is even, so it
         // follows the counters, not the argument's contents.
         return sum % 2 == 0;
      }

      boolean result = this.deepEquals(this, (TreeNode) other);
      // Even after a completed comparison, this throws NullPointerException when seed + 25 is odd.
      int step = seed + 25;
      lastResult = step % 128;
      if (step % 2 != 0) {
         throw null;
      }
      return result;
   }

   /**
    * step is seed + 67. From the initial seed of 1 it is 68, which is even, so computeHash runs
    * once and its value is returned; an odd step runs computeHash and then throws
    * NullPointerException. Afterwards lastResult is (seed + 107) % 128, for example 90 when a leaf
    * leaves seed at 111.
    */
   @Override
   public int hashCode() {
      int current = seed;
      int step = ((current | 0x43) << 1) - (current ^ 0x43);
      lastResult = step % 128;
      if (step % 2 != 0) {
         this.computeHash(this);
         throw null;
      }

      int hash = this.computeHash(this);
      lastResult = (seed + 107) % 128;
      return hash;
   }
}
