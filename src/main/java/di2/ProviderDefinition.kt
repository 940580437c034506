/*
 * Registers factories for the app-config use case, whose repository Koin resolves by type, and for
 * the config value mapper, whose constructor arguments factoryOf resolves.
 */
package di2

import app.config.usecase.GetAppConfigUseCaseImpl
import mapper.ConfigValueMapperImpl
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

internal fun providerModule() = module {
    factory {
        GetAppConfigUseCaseImpl(
            kidsRepository = get(),
        )
    }
    factoryOf(::ConfigValueMapperImpl)
}
