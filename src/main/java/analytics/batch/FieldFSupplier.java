package analytics.batch;

/**
 * Reads holder.eventStore on every call and never caches it at construction.
 */
public final class FieldFSupplier implements on.a_2 {
   public final analytics2.AnalyticsConfigProvider holder;

   public FieldFSupplier(analytics2.AnalyticsConfigProvider analyticsConfigProvider) {
      this.holder = analyticsConfigProvider;
   }

   @Override
   public final Object invoke() {
      return this.holder.eventStore;
   }
}
