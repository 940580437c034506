package app.config2

/**
 * Holds a config entry: its key and its value.
 *
 * @property key name of the config entry
 * @property value the value given at creation, cast to [T]
 */
sealed class ConfigValue<T>(val key: String, rawValue: Any?) {

    /**
     * Unchecked cast, as T is erased: a wrong-typed value is kept and fails only where value is
     * used as T.
     */
    val value = rawValue as T

    class IntValue(key: String, value: Any?) : ConfigValue<Int>(key, value)

    class DoubleValue(key: String, value: Any?) : ConfigValue<Double>(key, value)

    class StringValue(key: String, value: Any?) : ConfigValue<String>(key, value)

    class BooleanValue(key: String, value: Any?) : ConfigValue<Boolean>(key, value)

    class ListValue<T>(key: String, value: Any?) : ConfigValue<List<T>>(key, value)
}
