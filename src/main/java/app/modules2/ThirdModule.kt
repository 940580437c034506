/*
 * Registers the extra feature's API, data source and repository as factories, along with two use
 * cases. Both use cases are built from SecondaryRepository, which this module does not define.
 */
package app.modules2

import com.google.android.gms.internal.pal.n9_2
import data.LogService
import extraapi.ExtraApi
import extradata.ExtraDataSource
import extrarepository.ExtraRepository
import app.kids.data.MetricsService
import org.koin.dsl.module
import secondaryrepository.SecondaryRepository
import usecase.ExtraUseCase
import usecase.ExtraUseCaseImpl
import usecase.SecondaryUseCase

object ThirdModule {
    val module = module {
        factory { ExtraApi(get()) }
        factory { ExtraDataSource(get()) }
        factory { ExtraRepository(get()) }

        // SecondaryRepository comes from SecondModule, so resolving this fails unless that module
        // is loaded too.
        factory<SecondaryUseCase> {
            n9_2(get<SecondaryRepository>())
        }

        // LogService and MetricsService must be provided by some loaded module, or resolution
        // fails when this use case is requested.
        factory<ExtraUseCase> {
            ExtraUseCaseImpl(get<SecondaryRepository>(), get<LogService>(), get<MetricsService>())
        }
    }
}
