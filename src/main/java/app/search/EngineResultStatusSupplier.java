/*
 * Serves two lazy suppliers chosen by the constructor's context value: 0 builds an enum serializer
 * for ResultStatus, and any other value fetches the AnalyticsTracker from Koin's root scope.
 */
package app.search;

import analytics.AnalyticsTracker;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class EngineResultStatusSupplier implements Function0 {
   public final int $context;

   public EngineResultStatusSupplier(int context) {
      this.$context = context;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.$context) {
         case 0:
            // Serial names and the null annotation slots pair with ResultStatus.values() by
            // position, so both arrays must keep the enum's constant order and length.
            result = EnumsKt.createMarkedEnumSerializer("generated.search.common.EngineResultStatus", ResultStatus.values(), new String[]{"SUCCESS_WITH_RESULTS", "SUCCESS_ZERO_RESULTS", "TIMEOUT", "ERROR", "INVALID_RESPONSE"}, new Annotation[][]{(Annotation[])null, (Annotation[])null, (Annotation[])null, (Annotation[])null, (Annotation[])null});
            break;
         default:
            // Resolves the tracker from the global Koin root scope
            KClass trackerClass = Reflection.getOrCreateKotlinClass(AnalyticsTracker.class);
            Koin koin = GlobalContext.INSTANCE.getOrNull();
            // Fails fast when no Koin application has been started, instead of returning null.
            if (koin == null) {
               throw new IllegalStateException("KoinApplication has not been started");
            }
            result = koin.getScopeRegistry().getRootScope().get(trackerClass, null, null);
      }
      return result;
   }
}
