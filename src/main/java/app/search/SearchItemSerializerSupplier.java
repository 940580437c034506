/*
 * Two lazy suppliers picked by the context value: 0 returns SearchItemType's companion serializer,
 * and any other value returns whatever readLastBounce yields.
 */
package app.search;

import tv.jalvatec.ui.main.functionality.NumKeyboardFunctionalityKt;
import kotlin.jvm.functions.Function0;

public final class SearchItemSerializerSupplier implements Function0 {
   /**
    * Any value other than 0, including negatives, takes the default branch.
    */
   public final int $context;

   public SearchItemSerializerSupplier(int context) {
      this.$context = context;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.$context) {
         case 0:
            result = SearchItemType.Companion.serializer();
            break;
         default:
            result = NumKeyboardFunctionalityKt.readLastBounce();
      }

      return result;
   }
}
