package settings

import app.network.model.BaseResponse
import editorial.EditorialRemoteSource2
import editorial.model.space.GetSpaceResponse

/**
 * Reads a space through the editorial remote source (kandoo v7 getSpace).
 */
class EditorialSettingsRepository(
    private val remoteSource: EditorialRemoteSource2
) : SettingsRepository {

    override suspend fun fetchSpace(spaceName: String): Result<BaseResponse<GetSpaceResponse>> =
        remoteSource.getSpace(spaceName)
}
