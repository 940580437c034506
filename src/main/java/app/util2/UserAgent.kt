/*
 * Builds a user-agent string of the form "sdkName/5.3.7.50134052 (Model; Android release)" from
 * the device's build fields. The model is shown with the manufacturer in front and its first
 * letter capitalized. The class also acts as a ConfigSource returning zzl() read through na_2.b as
 * an Int.
 */
package app.util2

import android.os.Build
import com.google.android.gms.internal.measurement.na_2
import com.google.android.gms.internal.measurement.qa_2
import java.util.Locale

public class UserAgent : ConfigSource {
    public companion object {
        @JvmStatic
        public fun buildUserAgent(sdkName: String): String {
            val ua = StringBuilder()
            ua.append(sdkName).append("/5.3.7.50134052").append(" (")
            var model = Build.MODEL
            val manufacturer = Build.MANUFACTURER
            // The manufacturer is prefixed unless the model already starts with it: manufacturer
            // "abc" and model "Tab 2" give "abc Tab 2", which the next step turns into "Abc Tab
            // 2".
            if (!model.startsWith(manufacturer)) {
                model = "$manufacturer $model"
            }
            // Capitalize the first character only when it is lower case
            if (model.isNotEmpty()) {
                val first = model[0]
                if (first.isLowerCase()) {
                    val capitalized = StringBuilder()
                    val titleChar = first.titlecaseChar()
                    // The title-case form is used where it differs from upper case, as for digraph
                    // letters; otherwise Locale.US keeps the result independent of the device
                    // locale.
                    if (titleChar != first.uppercaseChar()) {
                        capitalized.append(titleChar)
                    } else {
                        capitalized.append(model.substring(0, 1).uppercase(Locale.US))
                    }
                    model = capitalized.append(model.substring(1)).toString()
                }
            }
            ua.append(model).append("; Android ").append(Build.VERSION.RELEASE).append(')')
            return ua.toString()
        }
    }

    public override fun currentValue(): Any {
        return (na_2.b.get() as qa_2).zzl().toInt()
    }
}
