/*
 * Three lazy suppliers selected by the context value: 0 gives a string-list serializer, 1 builds a
 * Ktor HTTP logger, and any other value returns what readLastBounceCopy yields. On every path of
 * context 1 the result is a MessageLengthLimitingLogger built with 4000 and 3000 around Ktor's
 * default logger, which is first wrapped in sl.f_2 together with the Log class only on one path.
 */
package app.search;

import io.ktor.client.plugins.logging.Logger;
import io.ktor.client.plugins.logging.LoggerJvmKt;
import io.ktor.client.plugins.logging.MessageLengthLimitingLogger;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import org.slf4j.LoggerFactory;
import org.slf4j.helpers.NOPLoggerFactory;

import tv.jalvatec.ui.main.functionality.NumKeyboardFunctionalityKt;

public final class LoggerSupplier implements Function0 {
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
            Logger streamingSink = LoggerJvmKt.getDEFAULT(Logger.Companion);
            Class logClass;
            // Looks up android.util.Log reflectively; if it is absent, the default logger is
            // wrapped directly and returned.
            try {
               logClass = Class.forName("android.util.Log");
            } catch (ClassNotFoundException e) {
               result = new MessageLengthLimitingLogger(4000, 3000, streamingSink);
               return result;
            }

            // SLF4J returns a NOPLoggerFactory when no binding is present; only in that case is
            // the Log class handed to sl.f_2 along with the default logger.
            if (LoggerFactory.getILoggerFactory() instanceof NOPLoggerFactory) {
               result = new MessageLengthLimitingLogger(4000, 3000, new sl.f_2(logClass, streamingSink));
               return result;
            }

            result = new MessageLengthLimitingLogger(4000, 3000, streamingSink);
            break;
         default:
            result = NumKeyboardFunctionalityKt.readLastBounceCopy();
      }

      return result;
   }
}
