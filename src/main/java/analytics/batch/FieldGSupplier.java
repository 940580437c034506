/*
 * Kotlin Function0 that returns the provider's eventSender field, read afresh on each invoke
 * rather than captured at construction.
 */
package analytics.batch;

public final class FieldGSupplier implements kotlin.jvm.functions.Function0 {
   public final analytics2.AnalyticsConfigProvider holder;

   public FieldGSupplier(analytics2.AnalyticsConfigProvider analyticsConfigProvider) {
      this.holder = analyticsConfigProvider;
   }

   @Override
   public final Object invoke() {
      return this.holder.eventSender;
   }
}
