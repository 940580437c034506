/*
 * Three lazy suppliers picked by the context value: 0 builds the SearchProvider enum serializer
 * over SearchEngine's two constants, 1 returns Filter's companion serializer, and any other value
 * returns the result of SendWrongInstallPageViewAction.
 */
package app.search;

import app.search.filter.Filter;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

import tv.jalvatec.ui.main.functionality.WrongInstallDialogHelper;

public final class SearchProviderSupplier implements Function0 {
   public final int $context;

   public SearchProviderSupplier(int context) {
      this.$context = context;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.$context) {
         case 0:
            // Wire names pair with SearchEngine.values() by position, so reordering the enum
            // changes which name each constant encodes to.
            result = EnumsKt.createMarkedEnumSerializer("generated.search.common.SearchProvider", SearchEngine.values(), new String[]{"searchia", "jalvatec"}, new Annotation[][]{(Annotation[])null, (Annotation[])null});
            break;
         case 1:
            result = Filter.Companion.serializer();
            break;
         default:
            result = WrongInstallDialogHelper.SendWrongInstallPageViewAction();
      }

      return result;
   }
}
