package app.search;

import analytics.AnalyticsTracker;

import java.lang.annotation.Annotation;

import kr.i0_2;

public final class EngineResultStatusSupplier implements on.a_2 {
   /**
    * 0 builds the status enum descriptor. Any other value, negatives included, resolves the
    * tracker.
    */
   public final int $context;

   public EngineResultStatusSupplier(int context) {
      this.$context = context;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.$context) {
         case 0:
            // There are five names and five null annotation slots. When adding a status, keep both
            // arrays the same length as ResultStatus.values().
            result = i0_2.c("generated.search.common.EngineResultStatus", ResultStatus.values(), new String[]{"SUCCESS_WITH_RESULTS", "SUCCESS_ZERO_RESULTS", "TIMEOUT", "ERROR", "INVALID_RESPONSE"}, new Annotation[][]{(Annotation[])null, (Annotation[])null, (Annotation[])null, (Annotation[])null, (Annotation[])null});
            break;
         default:
            // Resolves the tracker from the global Koin root scope
            vn.d_2 trackerClass = androidx.lifecycle.y_2.h(AnalyticsTracker.class);
            ts.a_2 koin = vs.a_2.b;
            // Checking first gives a clear error when this runs before Koin is started, not a null
            // dereference.
            if (koin == null) {
               throw new IllegalStateException("KoinApplication has not been started");
            }
            result = koin.c.b.a(trackerClass, null, null);
      }
      return result;
   }
}
