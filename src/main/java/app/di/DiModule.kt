/*
 * Koin module with one singleton PaginationSizeProvider, built from the SettingsSource the
 * container resolves.
 */
package app.di

import datasource.SettingsSource
import org.koin.core.module.Module
import org.koin.dsl.module
import pagination.PaginationSizeProvider

object DiModule {
    val module: Module = module {
        single {
            PaginationSizeProvider(get<SettingsSource>())
        }
    }
}
