package app.koin

import android.app.Application
import com.google.android.gms.internal.pal.jo_2
import config.AppConfig

/**
 * KoinHolder is a Koin component that resolves its remote data source lazily,
 * on first access.
 */
internal class KoinHolder(application: Application, appConfig: AppConfig) : jo_2(1), us.a_2 {

	/**
	 * SYNCHRONIZED: concurrent first accesses resolve the data source exactly once.
	 */
	val koinLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinLazyInvoker(this))

	override fun getKoin(): ts.a_2 = us.a_2.a_3.a()
}
