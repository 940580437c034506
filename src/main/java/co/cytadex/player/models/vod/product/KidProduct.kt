package co.cytadex.player.models.vod.product

import androidx.annotation.Keep

/**
 * product is nullable, so callers must handle a KidProduct with no product.
 */
@Keep
data class KidProduct(val product: Product?)
