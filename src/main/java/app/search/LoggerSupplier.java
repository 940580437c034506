package app.search;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import tv.jalvatec.ui.main.functionality.NumKeyboardFunctionalityKt;

public final class LoggerSupplier implements Function0 {
   /**
    * 0 and 1 are built here. Every other context, negatives included, goes to readLastBounceCopy.
    */
   public final int $context;

   public LoggerSupplier(int context) {
      this.$context = context;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.$context) {
         case 0:
            result = new ArrayListSerializer(StringSerializer.INSTANCE);
            break;
         case 1:
            sl.i_2 streamingSink = new sl.i_2();
            Class logClass;
            // Looking up android.util.Log by name keeps this branch working where that class is
            // absent.
            try {
               logClass = Class.forName("android.util.Log");
            } catch (ClassNotFoundException e) {
               // Without the Log class the sink is wrapped alone, and the return skips the runtime
               // check below.
               result = new sl.c0_2(streamingSink, 3);
               return result;
            }

            // Even with Log present, it is used only when this check passes.
            if (kt.d_2.b().b() instanceof mt.c_2) {
               result = new sl.c0_2(new sl.f_2(logClass, streamingSink), 3);
               return result;
            }

            // This is the same plain-sink result as the missing-class path, with the same 3
            // argument.
            result = new sl.c0_2(streamingSink, 3);
            break;
         default:
            result = NumKeyboardFunctionalityKt.readLastBounceCopy();
      }

      return result;
   }
}
