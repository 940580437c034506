package app.search;

/**
 * Gives the same result as context 0 of SearchItemSerializerSupplier, without the switch.
 */
public final class SearchSerializerSupplier implements on.a_2 {
   @Override
   public final Object invoke() {
      return SearchItemType.Companion.serializer();
   }
}
