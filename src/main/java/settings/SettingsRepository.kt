/*
 * One suspending call fetches a space by name, wrapped in a Result around the shared BaseResponse.
 */
package settings

import app.network.model.BaseResponse
import editorial.model.space.GetSpaceResponse

/**
 * Reads the editorial spaces.
 */
interface SettingsRepository {
    suspend fun fetchSpace(spaceName: String): Result<BaseResponse<GetSpaceResponse>>
}
