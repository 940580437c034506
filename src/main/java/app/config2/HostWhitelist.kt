/*
 * Holds a fixed, read-only list of four domain names.
 */
package app.config2

object HostWhitelist {
    val domains =
        listOf(
            "tvstream.example",
            "tvstream-ir.example",
            "faina.ir",
            "arvanvod.ir",
        )
}
