/*
 * Copies each top-level entry of a JSON config object into a mutable preferences set, picking the
 * key type from the JSON value. Objects and arrays are stored as JSON text. The code only writes,
 * so keys missing from the config keep whatever value the preferences already held.
 */
package app.config

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull

class SaveFromApiCoroutine (
    private val preferences: MutablePreferences,
    private val config: JsonObject
) {

    operator fun invoke() {

        for (entry in config.entries) {
            val key = entry.key
            val value = entry.value

            if (value is JsonPrimitive) {
                // A quoted value such as "true" or "42" takes this branch and is stored as a
                // string, not as a boolean or a number.
                if (value.isString) {
                    val saveAsString = stringPreferencesKey(key)
                    preferences[saveAsString] = value.content
                } else {
                    // Unquoted true or false literals are checked first, so they never reach the
                    // numeric branches.
                    if (((value.content.equals("true", ignoreCase = true)) ||
                                (value.content.equals("false", ignoreCase = true)))
                    ) {

                        val booleanKey = booleanPreferencesKey(key)

                        val singleJsonValue = when {
                            value.content.equals("true", ignoreCase = true) -> true
                            value.content.equals("false", ignoreCase = true) -> false
                            else -> null
                        } ?: error("$value does not represent a Boolean")

                        preferences[booleanKey] = singleJsonValue

                    } else {
                        // A number that fits in Int gets an int key, so 42 is stored as an Int.
                        // 3000000000 overflows Int, gives null here and is stored below as the
                        // double 3.0E9.
                        val int: Int? = value.intOrNull

                        when {
                            int != null -> {
                                // use 'singleJsonValue' as Int
                                val intKey = intPreferencesKey(key)

                                val singleJsonValue = value.int

                                preferences[intKey] = singleJsonValue
                            }
                            // Fractional numbers such as 2.5 land here. The JSON null literal has
                            // the content text null, fails both checks and falls through to the
                            // else branch.
                            value.content.toDoubleOrNull() != null -> {

                                // use 'singleJsonValue' as double
                                val doubleKey = doublePreferencesKey(key)

                                val singleJsonValue = value.content.toDouble()

                                preferences[doubleKey] = singleJsonValue
                            }

                            else -> {
                                // Any other primitive is not stored.
                            }
                        }
                    }
                }
            } else if (value is JsonObject) {
                // just dump it in as a string
                val stringKey = stringPreferencesKey(key)
                // Nested objects and arrays are written back as compact JSON text under a string
                // key, so any reader must parse that text again.
                val jsonText = value.toString()
                preferences[stringKey] = jsonText
            } else if (value is JsonArray) {
                // just dump it in as a string
                val stringKey = stringPreferencesKey(key)
                val jsonText = value.toString()
                preferences[stringKey] = jsonText
            }
        }
    }
}
