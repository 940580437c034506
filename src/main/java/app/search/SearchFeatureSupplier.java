/*
 * Each invoke builds the enum serializer for EventDomain under serial name SearchFeature, mapping
 * its four constants by position to lower-case wire names such as quick_search.
 */
package app.search;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

public final class SearchFeatureSupplier implements Function0 {
   @Override
   public final Object invoke() {
      return EnumsKt.createMarkedEnumSerializer("generated.search.common.SearchFeature", EventDomain.values(), new String[]{"search", "recent", "quick_search", "trend"}, new Annotation[][]{(Annotation[])null, (Annotation[])null, (Annotation[])null, (Annotation[])null});
   }
}
