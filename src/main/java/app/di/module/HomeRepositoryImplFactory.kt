/*
 * Builds a GetPageUseCaseImpl for Koin from six scope-resolved collaborators. Its lookups match
 * HomeRepositoryFactory line for line; only the returned use case class differs.
 */
package app.di.module

import app.calendar.PersianDateFormatter
import app.editorial.usecase.GetPageUseCaseImpl
import app.items.ItemProducer
import app.items.ItemSource
import datasource.SettingsSource
import dispatcher.DispatcherType
import settings.SettingsRepository
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class HomeRepositoryImplFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // productInfoRepository carries the SettingsRepository passed as settingsRepository.
        val productInfoRepository = scope.get(SettingsRepository::class, null, null) as SettingsRepository
        val datacomponentProvider = scope.get(ItemProducer::class, null, null) as ItemProducer
        val profileProvider = scope.get(ItemSource::class, null, null) as ItemSource
        val productReservationRepository = scope.get(PersianDateFormatter::class, null, null) as PersianDateFormatter
        // The work dispatcher is the one registered under the DispatcherType.IO name, not a
        // default one. Each cast throws ClassCastException if a binding has another type.
        val dispatcherProvider = scope.get(
            CoroutineDispatcher::class,
            named(DispatcherType.IO),
            null
        ) as CoroutineDispatcher
        // sharedPreferences holds a SettingsSource and is passed as settingsSource.
        val sharedPreferences = scope.get(SettingsSource::class, null, null) as SettingsSource
        return GetPageUseCaseImpl(
            settingsRepository = productInfoRepository,
            itemProducer = datacomponentProvider,
            itemSource = profileProvider,
            persianDateFormatter = productReservationRepository,
            dispatcher = dispatcherProvider,
            settingsSource = sharedPreferences
        )
    }
}
