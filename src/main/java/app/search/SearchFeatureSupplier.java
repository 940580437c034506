package app.search;

import java.lang.annotation.Annotation;

import kr.i0_2;

public final class SearchFeatureSupplier implements on.a_2 {
   @Override
   public final Object invoke() {
      // There are four names and four null annotation slots. Keep both arrays the same length as
      // EventDomain.values().
      return i0_2.c("generated.search.common.SearchFeature", EventDomain.values(), new String[]{"search", "recent", "quick_search", "trend"}, new Annotation[][]{(Annotation[])null, (Annotation[])null, (Annotation[])null, (Annotation[])null});
   }
}
