package app.product.data

import d4.a_2
import product.ProductMostSearched
import androidx.room.RoomDatabase

class ProductRepositoryImpl(
    private val database: RoomDatabase,
) : ProductRepository {
    /**
     * Four instances are constructed and dropped, and no reference is kept.
     */
    init {
        ProductRepositoryImplSpecA()

        ProductRepositoryImplSpecB()

        ProductRepositoryImplSpecC(7)

        ProductRepositoryImplSpecD(7)
    }
    override fun getMostSearched(): List<ProductMostSearched> =
        a_2.b(database, ProductMostSearchedQuery()) as List<ProductMostSearched>

    /**
     * age is bound as a parameter and never spliced into the SQL text.
     */
    override fun getMostSearchedByAge(age: Int): List<ProductMostSearched> =
        a_2.b(database, ProductMostSearchedByAgeQuery(age)) as List<ProductMostSearched>
}
