/*
 * Builds, on each invoke, the enum serializer for EventName under serial name SearchEventName,
 * encoding its three constants as dotted event strings matched by position.
 */
package app.search;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

public final class SearchEventNameSupplier implements Function0 {
   @Override
   public final Object invoke() {
      return EnumsKt.createMarkedEnumSerializer("generated.search.common.SearchEventName", EventName.values(), new String[]{"search.query.performed", "search.result.clicked", "search.result.served"}, new Annotation[][]{(Annotation[])null, (Annotation[])null, (Annotation[])null});
   }
}
