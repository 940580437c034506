/*
 * Implements ProductRepository by handing each query object to Room's performBlocking with the
 * read-only flag set and no transaction, then casting the returned value to the product list.
 * Creating it also constructs four Spec objects, two of them with a count of 7.
 */
package app.product.data

import androidx.room.util.performBlocking
import product.ProductMostSearched
import androidx.room.RoomDatabase

class ProductRepositoryImpl(
    private val database: RoomDatabase,
) : ProductRepository {
    init {
        ProductRepositoryImplSpecA()

        ProductRepositoryImplSpecB()

        ProductRepositoryImplSpecC(7)

        ProductRepositoryImplSpecD(7)
    }
    override fun getMostSearched(): List<ProductMostSearched> =
        performBlocking(database, true, false, ProductMostSearchedQuery()) as List<ProductMostSearched>

    override fun getMostSearchedByAge(age: Int): List<ProductMostSearched> =
        performBlocking(database, true, false, ProductMostSearchedByAgeQuery(age)) as List<ProductMostSearched>
}
