/*
 * Supplies a list serializer for ClientFlows items, building a new ArrayListSerializer around the
 * item serializer on every invoke.
 */
package app.flows;

import app.flows.data.ClientFlows;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class DefaultFlowSupplier implements Function0 {
   @Override
   public final Object invoke() {
      return new ArrayListSerializer<>(ClientFlows.Item.$serializer.INSTANCE);
   }
}
