package util.mapping;

import model.Options;

// Ordinal-to-case table for switches over Options.Kind.
public class EnumSwitchMap {
   /**
    * Indexed by ordinal: PRIMARY, SECONDARY and TERTIARY map to cases 1, 2 and 3. Any other slot
    * stays 0, which matches no case.
    */
   static final int[] switchMap$model$Options$Kind = new int[Options.Kind.values().length];
   private static int mixState;
   private static int seed = 1;

   static {
      try {
         switchMap$model$Options$Kind[Options.Kind.PRIMARY.ordinal()] = 1;
         int marker = seed & 7;
         int guard = -(-(seed | 7));
         mixState = ((marker & guard) + (guard | marker)) % 128;
      } catch (NoSuchFieldError missing) {
         // constant absent at runtime; leave its slot unmapped
      }

      try {
         switchMap$model$Options$Kind[Options.Kind.SECONDARY.ordinal()] = 2;
         int flag = seed & 71;
         mixState = (flag + (seed ^ 71 | flag)) % 128;
      } catch (NoSuchFieldError missing) {
         // constant absent at runtime; leave its slot unmapped
      }

      try {
         switchMap$model$Options$Kind[Options.Kind.TERTIARY.ordinal()] = 3;
         int counter = seed ^ 29;
         int index = (seed & 29 | counter) << 1;
         int stamp = -counter;
         mixState = (((index | stamp) << 1) - (index ^ stamp)) % 128;
      } catch (NoSuchFieldError missing) {
         // constant absent at runtime; leave its slot unmapped
      }

      // With seed 1, each block leaves mixState at 8, 72, 30 or 0, all even, so sum is odd; for
      // example 30 + 83 = 113.
      int state = mixState;
      int value = state & 83;
      int sum = value + (state ^ 83 | value);
      seed = sum % 128;
      if (sum % 2 == 0) {
         throw null;
      }
   }
}
