package stub

/**
 * Always fails with a NullPointerException.
 */
class StubProvider : () -> Nothing {
    override fun invoke(): Nothing {
        // The return type Nothing tells the compiler that no code after a call runs.
        throw NullPointerException()
    }
}
