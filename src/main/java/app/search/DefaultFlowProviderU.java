package app.search;

import kr.p2_2;

/**
 * Behaves the same as DefaultFlowProviderS and DefaultFlowProviderT.
 */
public final class DefaultFlowProviderU implements on.a_2 {
   @Override
   public final Object invoke() {
      return new kr.f_2<>(p2_2.a);
   }
}
