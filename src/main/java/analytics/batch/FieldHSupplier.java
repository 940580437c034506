/*
 * Kotlin Function0 that returns the provider's scheduler field, read afresh on each invoke rather
 * than captured at construction.
 */
package analytics.batch;

public final class FieldHSupplier implements kotlin.jvm.functions.Function0 {
   public final analytics2.AnalyticsConfigProvider holder;

   public FieldHSupplier(analytics2.AnalyticsConfigProvider analyticsConfigProvider) {
      this.holder = analyticsConfigProvider;
   }

   @Override
   public final Object invoke() {
      return this.holder.scheduler;
   }
}
