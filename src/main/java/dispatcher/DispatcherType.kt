package dispatcher

/**
 * Qualifies the CoroutineDispatcher definitions: named(DispatcherType.Default) is the qualifier
 * "default", the one the dispatcher enums of the other modules name too.
 */
enum class DispatcherType {
    Default,
    IO,
    Main
}
