/*
 * Registers a Koin module with one repository and six TV use cases. Every entry is a factory, so
 * each lookup builds a new object.
 */
package tv.jalvatec.di.koin

import org.koin.dsl.module
import tv.jalvatec.domain.kandoo.GetContentTvUseCase
import tv.jalvatec.domain.kandoo.GetSerialTVUseCase
import tv.jalvatec.domain.kandoo.GetSpaceTVUseCase
import tv.jalvatec.domain.pouya.ArchiveTVUseCase
import tv.jalvatec.domain.pouya.FilterTVUseCase
import tv.jalvatec.domain.pouya.SearchConfigTVUseCase
import tv.jalvatec.repository.gisheh.GishehRepository
import tv.jalvatec.repository.gisheh.GishehRepositoryImpl

val tvUseCaseModule = module {
    // This entry is declared under the GishehRepository interface type, so any get() asking for
    // that type receives a new GishehRepositoryImpl.
    factory<GishehRepository> {
        GishehRepositoryImpl()
    }
    factory {
        GetSpaceTVUseCase(get())
    }
    factory {
        // GetContentTvUseCase takes two dependencies. Each get() is resolved separately from the
        // type of its constructor parameter.
        GetContentTvUseCase(get(), get())
    }
    factory {
        GetSerialTVUseCase(get())
    }
    factory {
        FilterTVUseCase(get())
    }
    factory {
        ArchiveTVUseCase(get())
    }
    factory {
        SearchConfigTVUseCase(get())
    }
}
