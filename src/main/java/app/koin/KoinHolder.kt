package app.koin

import android.app.Application
import com.google.android.gms.internal.pal.jo_2
import config.AppConfig
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

/**
 * KoinHolder is a Koin component that resolves its remote data source lazily,
 * on first access.
 */
internal class KoinHolder(application: Application, appConfig: AppConfig) : jo_2(1), KoinComponent {

	/**
	 * SYNCHRONIZED: concurrent first accesses resolve the data source exactly once.
	 */
	val koinLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinLazyInvoker(this))

	override fun getKoin(): Koin = GlobalContext.get()
}
