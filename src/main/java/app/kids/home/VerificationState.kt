/*
 * Models verification as idle or a two-number multiplication prompt.
 */
package app.kids.home

sealed class VerificationState {

    object Idle : VerificationState()

    /**
     * By default clickText is built from both numbers, so 3 and 4 give "3*4".
     */
    data class Verification(
        val first: Int,
        val second: Int,
        val answer: String = "",
        val error: Pair<Int, Int>? = null,
        val clickText: String = "$first*$second"
    ) : VerificationState()
}
