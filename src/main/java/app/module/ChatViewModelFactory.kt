package app.module

import app.dispatcher.DispatcherType
import app.product.data.ProductRepository
import app.search.local.SearchLocalSource
import kq.d0_2

/**
 * The d0_2 lookup is the only one here with a non-null second argument.
 */
val ChatViewModelFactory: gt.a_2.(ct.a_2) -> SearchLocalSource = {
            val productRepository: ProductRepository = a(ProductRepository::class, null, null)
            val dispatcher: d0_2 = a(
                d0_2::class,
                dt.b_2.d(DispatcherType.IO),
                null
            )
            SearchLocalSource(productRepository, dispatcher)
        }
