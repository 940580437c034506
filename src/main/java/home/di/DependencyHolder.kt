/*
 * Exposes a PageRepository as provider on an AccountService implementation.
 */
package home.di

import account.AccountService
import app.config.stub.PageRepository

class DependencyHolder(
    val provider: PageRepository
) : AccountService
