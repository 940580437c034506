/*
 * Context 0 returns SearchEngine's companion serializer; any other context value returns
 * FilterRenderType's companion serializer. Each call asks the companion again, with nothing stored
 * here.
 */
package app.search;

import app.search.filter.FilterRenderType;
import kotlin.jvm.functions.Function0;

public final class SearchProviderSerializerSupplier implements Function0 {
   public final int $context;

   public SearchProviderSerializerSupplier(int context) {
      this.$context = context;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.$context) {
         case 0:
            result = SearchEngine.Companion.serializer();
            break;
         default:
            result = FilterRenderType.Companion.serializer();
      }

      return result;
   }
}
