package tv.jalvatec.utils.ui

/**
 * Ordered largest to smallest, with UNKNOWN last.
 */
enum class ScreenSizeType {
    X_LARGE,
    LARGE,
    NORMAL,
    SMALL,
    UNKNOWN,
}
