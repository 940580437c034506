/*
 * Kotlin Function0 that returns the provider's eventStore field, read afresh on each invoke rather
 * than captured at construction.
 */
package analytics.batch;

public final class FieldFSupplier implements kotlin.jvm.functions.Function0 {
   public final analytics2.AnalyticsConfigProvider holder;

   public FieldFSupplier(analytics2.AnalyticsConfigProvider analyticsConfigProvider) {
      this.holder = analyticsConfigProvider;
   }

   @Override
   public final Object invoke() {
      return this.holder.eventStore;
   }
}
