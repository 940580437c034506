package app.search2

/**
 * How a search page card is drawn.
 */
enum class ItemType {
    NORMAL
}
