/*
 * Returns EventDomain's companion serializer every time it is invoked.
 */
package app.search;

import kotlin.jvm.functions.Function0;

public final class SearchSerializerProvider implements Function0 {
   @Override
   public final Object invoke() {
      return EventDomain.Companion.serializer();
   }
}
