package app.search;

/**
 * Returns the EventDomain companion serializer on each call and holds no state.
 */
public final class SearchSerializerProvider implements on.a_2 {
   @Override
   public final Object invoke() {
      return EventDomain.Companion.serializer();
   }
}
