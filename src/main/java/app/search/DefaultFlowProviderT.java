/*
 * Each invoke builds a new serializer for lists of strings; no instance is cached between calls.
 */
package app.search;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class DefaultFlowProviderT implements Function0 {
   @Override
   public final Object invoke() {
      return new ArrayListSerializer<>(StringSerializer.INSTANCE);
   }
}
