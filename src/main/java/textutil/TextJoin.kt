package textutil

/** Joins the given parts into one string, in order and with no separator of its own. */
object TextJoin {
    fun join(vararg parts: String): String = parts.joinToString(separator = "")
}
