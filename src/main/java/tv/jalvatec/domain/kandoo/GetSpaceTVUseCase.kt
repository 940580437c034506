package tv.jalvatec.domain.kandoo

import settings.SettingsRepository
import tv.jalvatec.api.main.response.model.HomeBody

/**
 * Fetches a space by name and maps its rows to home page rows.
 */
class GetSpaceTVUseCase(
    private val editorialRepository: SettingsRepository
) {
    suspend operator fun invoke(spaceName: String): Result<HomeBody> {
        // Failures pass through unchanged. A null response or missing rows still succeeds, with
        // HomeBody(rows = null).
        val response = editorialRepository.fetchSpace(spaceName).getOrElse { return Result.failure(it) }
        val rows = response?.body?.space?.rows?.toHomePageRow()
        return Result.success(HomeBody(rows = rows))
    }
}
