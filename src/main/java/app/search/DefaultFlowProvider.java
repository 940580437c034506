/*
 * Each invoke builds a new list serializer whose elements use the EngineResult generated
 * serializer.
 */
package app.search;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class DefaultFlowProvider implements Function0 {
   @Override
   public final Object invoke() {
      return new ArrayListSerializer<>(EngineResult.$serializer.INSTANCE);
   }
}
