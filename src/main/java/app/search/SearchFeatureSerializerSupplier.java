/*
 * Returns the serializer from SearchEngine's companion each time it is invoked.
 */
package app.search;

import kotlin.jvm.functions.Function0;

public final class SearchFeatureSerializerSupplier implements Function0 {
   @Override
   public final Object invoke() {
      return SearchEngine.Companion.serializer();
   }
}
