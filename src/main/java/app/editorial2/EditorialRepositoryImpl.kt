package app.editorial2

import editorial.EditorialRemoteSource
import editorial.model.VodContentDto
import pagination.createPager
import repository.SettingsRepository
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of [SettingsRepository] that fetches data from remote data sources.
 *
 * @property remoteDataSource The data source responsible for fetching editorial data.
 */
class EditorialRepositoryImpl(
    private val remoteDataSource: EditorialRemoteSource
) : SettingsRepository {

    /**
     * Each call goes straight to the remote source; nothing is cached here.
     */
    override suspend fun getPageHome() = remoteDataSource.getPageHome()

    override suspend fun getSpace(spaceId: String) = remoteDataSource.getSpace(spaceId)

    override suspend fun getPage(logicId: String) = remoteDataSource.getPage(logicId)

    override fun observePage(logicId: String): Flow<PagingData<VodContentDto>> {
        // The paging source factory receives this repository and logicId rather than the remote
        // source.
        return createPager(0, EditorialPagingSourceFactory(logicId, this), 3)
    }

}
