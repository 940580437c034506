package tv.jalvatec.api.main.response.model

/**
 * Wraps the receiver in a read-only list of exactly one element.
 */
fun ProductStatus.toList(): List<ProductStatus> = listOf(this)
