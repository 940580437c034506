package app.search;

/**
 * Gives the same result as context 0 of SearchProviderSerializerSupplier, without the switch.
 */
public final class SearchFeatureSerializerSupplier implements on.a_2 {
   @Override
   public final Object invoke() {
      return SearchEngine.Companion.serializer();
   }
}
