/*
 * Holds an optional continue-watching entry and a mutable, nullable ispCost string.
 */
package co.cytadex.player.models.television

import androidx.annotation.Keep
import co.cytadex.player.models.continuewatch.ContinueWatch

@Keep
data class Television(
    val continueWatch: ContinueWatch? = null,
    var ispCost: String? = null
)
