package app.tokens

import nq.e_2

internal interface TokenSource {
    /**
     * Values are nullable, so collectors must handle a missing token.
     */
    fun tokenFlow(): e_2<String?>
}
