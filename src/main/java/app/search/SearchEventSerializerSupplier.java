package app.search;

/**
 * Returns the ResultStatus companion serializer on each call and holds no state.
 */
public final class SearchEventSerializerSupplier implements on.a_2 {
   @Override
   public final Object invoke() {
      return ResultStatus.Companion.serializer();
   }
}
