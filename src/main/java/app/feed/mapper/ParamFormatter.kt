package app.feed.mapper

import java.net.URLEncoder

/**
 * Formats one query parameter as "key=value&", with the value URL-encoded. A null or empty value,
 * or an empty list, gives "". A list gives one "key=item&" per item.
 */
object ParamFormatter {

    fun format(value: Any?, key: String): String {
        return when (value) {
            null -> ""
            is List<*> -> value.joinToString("") { format(it, key) }
            else -> {
                val text = value.toString()
                if (text.isEmpty()) "" else "$key=${URLEncoder.encode(text, "UTF-8")}&"
            }
        }
    }
}
