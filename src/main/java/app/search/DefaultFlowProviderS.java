package app.search;

import kr.p2_2;

/**
 * Returns a new wrapper over p2_2.a on every call; nothing is cached.
 */
public final class DefaultFlowProviderS implements on.a_2 {
   @Override
   public final Object invoke() {
      return new kr.f_2<>(p2_2.a);
   }
}
