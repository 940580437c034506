/*
 * Two serializer factories chosen by the context value. Context 0 builds a marked enum serializer
 * for SearchItemType with six lower-case wire names paired to its constants by position; any other
 * value builds a simple enum serializer for FilterRenderType, whose constants are encoded by their
 * own names.
 */
package app.search;

import app.search.filter.FilterRenderType;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

public final class SearchItemTypeSupplier implements Function0 {
   public final int $context;

   public SearchItemTypeSupplier(int context) {
      this.$context = context;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.$context) {
         case 0:
            result = EnumsKt.createMarkedEnumSerializer("generated.search.common.SearchItemType", SearchItemType.values(), new String[]{"movie", "serial", "serialpart", "program", "episode", "actor"}, new Annotation[][]{(Annotation[])null, (Annotation[])null, (Annotation[])null, (Annotation[])null, (Annotation[])null, (Annotation[])null});
            break;
         default:
            result = EnumsKt.createSimpleEnumSerializer("com.jalvatec.kmp.search.filter.domain.model.Filter.FilterRenderType", FilterRenderType.values());
      }

      return result;
   }
}
