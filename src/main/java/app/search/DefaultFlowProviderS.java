package app.search;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Returns a new wrapper over StringSerializer.INSTANCE on every call; nothing is cached.
 */
public final class DefaultFlowProviderS implements Function0 {
   @Override
   public final Object invoke() {
      return new ArrayListSerializer<>(StringSerializer.INSTANCE);
   }
}
