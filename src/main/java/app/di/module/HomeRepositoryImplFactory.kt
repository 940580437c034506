package app.di.module

import app.calendar.PersianDateFormatter
import app.editorial.usecase.GetPageUseCaseImpl
import app.items.ItemProducer
import app.items.ItemSource
import datasource.SettingsSource
import dispatcher.DispatcherType
import settings.SettingsRepository

/**
 * Mirrors HomeRepositoryFactory but builds GetPageUseCaseImpl; keep the two in step.
 */
internal class HomeRepositoryImplFactory : on.p_2<gt.a_2, ct.a_2, Any> {
    override fun invoke(scope: gt.a_2, params: ct.a_2): Any {
        val productInfoRepository = scope.a(SettingsRepository::class, null, null) as SettingsRepository
        val datacomponentProvider = scope.a(ItemProducer::class, null, null) as ItemProducer
        val profileProvider = scope.a(ItemSource::class, null, null) as ItemSource
        val productReservationRepository = scope.a(PersianDateFormatter::class, null, null) as PersianDateFormatter
        // As in HomeRepositoryFactory, only the dispatcher carries a second argument, built from
        // DispatcherType.IO.
        val dispatcherProvider = scope.a(
            kq.d0_2::class,
            dt.b_2.d(DispatcherType.IO),
            null
        ) as kq.d0_2
        val sharedPreferences = scope.a(SettingsSource::class, null, null) as SettingsSource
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
