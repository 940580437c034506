package app.module

import dispatcher.DispatcherType
import app.product.data.ProductRepository
import app.search.local.SearchLocalSource
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The CoroutineDispatcher lookup is the only one here with a non-null second argument.
 */
val ChatViewModelFactory: Scope.(ParametersHolder) -> SearchLocalSource = {
            val productRepository: ProductRepository = get(ProductRepository::class, null, null)
            val dispatcher: CoroutineDispatcher = get(
                CoroutineDispatcher::class,
                named(DispatcherType.IO),
                null
            )
            SearchLocalSource(productRepository, dispatcher)
        }
