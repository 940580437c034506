@file:OptIn(KoinInternalApi::class)

package app.koin

import remote.RemoteDataSource
import org.koin.core.context.GlobalContext
import org.koin.core.component.KoinScopeComponent
import org.koin.core.annotation.KoinInternalApi

/**
 * Resolves a [RemoteDataSource] from the scope of [koinHolder], or from the root scope.
 *
 * @param koinHolder The KoinHolder instance
 */
internal class KoinLazyInvoker(private val koinHolder: KoinHolder) : () -> RemoteDataSource {
	override fun invoke(): RemoteDataSource {
		val holder: Any = koinHolder
		// Falls back to the instance getKoin returns when the holder is not a KoinScopeComponent.
		val koin = if (holder is KoinScopeComponent) holder.scope else GlobalContext.get().scopeRegistry.rootScope
		return koin.get(RemoteDataSource::class, null, null)
	}
}
