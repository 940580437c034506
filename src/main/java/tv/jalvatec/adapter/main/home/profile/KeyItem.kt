/*
 * Holds one keyboard key's text, its size (default 1) and its back flag, plus reserved key names.
 */
package tv.jalvatec.adapter.main.home.profile

class KeyItem(
    val key: String,
    val size: Int = 1,
    var specialBack: Boolean = false
) {
    companion object {
        const val BACK = "back"
        const val SPACE = "space"
        const val FA = "فا"
        const val EN = "EN"
    }
}
