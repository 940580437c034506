/*
 * Wraps one nullable Product from the API response model package.
 */
package co.cytadex.player.models.vod.product

import androidx.annotation.Keep
import tv.jalvatec.api.main.response.model.Product

@Keep
data class KidProduct(val product: Product?)
