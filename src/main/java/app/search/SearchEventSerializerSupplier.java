/*
 * Returns the serializer from ResultStatus's companion each time it is invoked.
 */
package app.search;

import kotlin.jvm.functions.Function0;

public final class SearchEventSerializerSupplier implements Function0 {
   @Override
   public final Object invoke() {
      return ResultStatus.Companion.serializer();
   }
}
