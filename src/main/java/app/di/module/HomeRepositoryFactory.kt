/*
 * Builds a GetSpaceUseCaseImpl for Koin, gathering six collaborators from the scope and handing
 * them over by name. It resolves the same set as HomeRepositoryFactoryImpl's sibling
 * HomeRepositoryImplFactory, but yields the space use case instead of the page use case.
 */
package app.di.module

import app.calendar.PersianDateFormatter
import app.editorial.usecase.GetSpaceUseCaseImpl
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

internal class HomeRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Local names differ from their types; for example, productReservationRepository is the
        // PersianDateFormatter. The named arguments below fix the mapping.
        val productInfoRepository = scope.get(SettingsRepository::class, null, null) as SettingsRepository
        val datacomponentProvider = scope.get(ItemProducer::class, null, null) as ItemProducer
        val profileProvider = scope.get(ItemSource::class, null, null) as ItemSource
        val productReservationRepository = scope.get(PersianDateFormatter::class, null, null) as PersianDateFormatter
        // The IO qualifier picks the dispatcher bound under DispatcherType.IO; without it, the
        // lookup would ask for an unqualified CoroutineDispatcher instead.
        val dispatcherProvider = scope.get(
            CoroutineDispatcher::class,
            named(DispatcherType.IO),
            null
        ) as CoroutineDispatcher
        val sharedPreferences = scope.get(SettingsSource::class, null, null) as SettingsSource
        return GetSpaceUseCaseImpl(
            settingsRepository = productInfoRepository,
            itemProducer = datacomponentProvider,
            itemSource = profileProvider,
            persianDateFormatter = productReservationRepository,
            dispatcher = dispatcherProvider,
            settingsSource = sharedPreferences
        )
    }
}
