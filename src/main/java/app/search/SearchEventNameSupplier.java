package app.search;

import java.lang.annotation.Annotation;

import kr.i0_2;

public final class SearchEventNameSupplier implements on.a_2 {
   @Override
   public final Object invoke() {
      // There are three dotted event names and three null annotation slots. Keep both arrays the
      // same length as EventName.values().
      return i0_2.c("generated.search.common.SearchEventName", EventName.values(), new String[]{"search.query.performed", "search.result.clicked", "search.result.served"}, new Annotation[][]{(Annotation[])null, (Annotation[])null, (Annotation[])null});
   }
}
