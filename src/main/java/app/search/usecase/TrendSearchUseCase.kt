/*
 * No-argument suspend contract returning trend search display items as a Result.
 */
package app.search.usecase

import app.search2.SearchItem2

interface TrendSearchUseCase {
    suspend operator fun invoke(): Result<List<SearchItem2>>
}
