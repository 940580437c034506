package app.flows;

import app.flows.data.ClientFlows;

import kr.f_2;

/**
 * Returns a new wrapper over the Item serializer on every call; nothing is cached.
 */
public final class DefaultFlowSupplier implements on.a_2 {
   @Override
   public final Object invoke() {
      return new f_2<>(ClientFlows.Item.$serializer.INSTANCE);
   }
}
