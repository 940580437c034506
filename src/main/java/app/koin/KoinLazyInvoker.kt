package app.koin

import remote.RemoteDataSource

/**
 * Resolves a [RemoteDataSource] from the scope of [koinHolder], or from the root scope.
 *
 * @param koinHolder The KoinHolder instance
 */
internal class KoinLazyInvoker(private val koinHolder: KoinHolder) : () -> RemoteDataSource {
	override fun invoke(): RemoteDataSource {
		val holder: Any = koinHolder
		// Falls back to the instance getKoin returns when the holder is not a us.b_2.
		val koin = if (holder is us.b_2) holder.c() else us.a_2.a_3.a().c.b
		return koin.a(RemoteDataSource::class, null, null)
	}
}
