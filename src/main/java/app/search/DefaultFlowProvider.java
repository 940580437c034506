package app.search;

/**
 * Returns a new wrapper over the EngineResult serializer on every call.
 */
public final class DefaultFlowProvider implements on.a_2 {
   @Override
   public final Object invoke() {
      return new kr.f_2<>(EngineResult.$serializer.INSTANCE);
   }
}
