/*
 * Read contract for most-searched product lists, either all of them or for a given age.
 */
package app.product.data

import product.ProductMostSearched

interface ProductRepository {
    fun getMostSearched(): List<ProductMostSearched>
    fun getMostSearchedByAge(age: Int): List<ProductMostSearched>
}
