/*
 * Implements ModuleSource with an empty body and keeps an AuthRepository and a DataSource
 * privately.
 */
package app.data.remote

import app.auth.AuthRepository
import app.module.ModuleSource
import app.product.data.DataSource

class SourceRepositoryImpl(
    private val authRepository: AuthRepository,
    private val dataSource: DataSource
) : ModuleSource
