package player.buffer

/** How much memory the player's buffer may take, from the heap still free. */
enum class PlayerProgressObserver {
    STRONG,
    NORMAL,
    WEAK,
}
