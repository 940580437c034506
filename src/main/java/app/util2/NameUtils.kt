/*
 * Turns an identifier that starts with a given prefix into a derived name, and also acts as a
 * ConfigSource. extractName first rejects special identifiers and names not matching the prefix.
 * It then either swaps in a replacement prefix, returns the identifier unchanged, or lower-cases
 * the leading capitals of the remainder, depending on the defaults bits. currentValue reads H()
 * through na_2.b.
 */
package app.util2

import callbacks.ActionCallback
import callbacks.ValueCallback
import com.google.android.gms.internal.measurement.na_2
import com.google.android.gms.internal.measurement.qa_2
import names.Identifier
import scopes.Scope

public class NameUtils : ConfigSource {
    public companion object {
        /**
         * Bit 4 of [defaults] enables reshaping the remaining name, bit 8 ignores [addPrefix].
         */
        @JvmStatic
        public fun extractName(identifier: Identifier, prefix: String, addPrefix: String?, defaults: Int): Identifier? {
            val parameter = (defaults and 4) != 0
            val newPrefix = if ((defaults and 8) != 0) null else addPrefix
            if (identifier.special) {
                return null
            }
            val fName = identifier.asString()
            // Rejects names that lack the prefix, equal it, or continue with a lower-case ASCII
            // letter; with prefix "get", "getName" passes but "get" and "getter" return null.
            if (!fName.startsWith(prefix) || fName.length == prefix.length || fName[prefix.length] in 'a'..'z') {
                return null
            }
            if (newPrefix != null) {
                // Only the prefix is swapped: prefix "get" with addPrefix "set" turns "getName"
                // into "setName".
                return Identifier.of(newPrefix + fName.drop(prefix.length))
            }
            if (!parameter) {
                return identifier
            }
            var name = fName.drop(prefix.length)
            if (name.isEmpty() || !name.first().isUpperCase()) {
                return if (Identifier.isValid(name)) Identifier.of(name) else null
            }
            // A single leading capital is lower-cased alone: "Name" gives "name" and "X" gives
            // "x".
            if (name.length == 1 || !name[1].isUpperCase()) {
                val first = name[0]
                if (first in 'A'..'Z') {
                    name = first.lowercaseChar() + name.substring(1)
                }
                return if (Identifier.isValid(name)) Identifier.of(name) else null
            }
            // Reaching here means the first two characters are upper case, so any index found is
            // at least 2; all capitals before the last one of the run are lower-cased.
            val nameLastUpperCase =
                (1..<name.length).firstOrNull { idx ->
                    !name[idx].isUpperCase()
                }
            if (nameLastUpperCase != null) {
                // For "URLPath" the index is 4, giving "url" + "Path" = "urlPath"; an all-capital
                // "URL" has no index and becomes "url".
                name =
                    name.substring(0, nameLastUpperCase -
                            1).lowercase() + name.substring(nameLastUpperCase - 1)
            } else {
                name = name.lowercase()
            }
            return if (Identifier.isValid(name)) Identifier.of(name) else null
        }
    }

    override fun currentValue(): Any {
        return (na_2.b.get() as qa_2).H()
    }

    public fun attach(scope: Scope, callback: ValueCallback, action: ActionCallback) {
        throw NullPointerException()
    }
}
