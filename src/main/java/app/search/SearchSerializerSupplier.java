/*
 * Returns SearchItemType's companion serializer every time it is invoked.
 */
package app.search;

import kotlin.jvm.functions.Function0;

public final class SearchSerializerSupplier implements Function0 {
   @Override
   public final Object invoke() {
      return SearchItemType.Companion.serializer();
   }
}
