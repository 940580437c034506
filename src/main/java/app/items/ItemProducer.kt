/*
 * Produces an ItemListResult when called like a function.
 */
package app.items

interface ItemProducer {
    operator fun invoke():ItemListResult
}
