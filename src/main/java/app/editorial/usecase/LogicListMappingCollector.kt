/*
 * Sits between a paged source and a downstream collector. Each item in an incoming PagingData of
 * VodContentDto becomes a card model with an empty CardEventData, is cast to R, and the mapped
 * page is forwarded.
 */
package app.editorial.usecase

import androidx.paging.PagingData
import card.CardEventData
import editorial.model.VodContentDto
import app.feed.mapper.VodCardMapper
import kotlinx.coroutines.flow.FlowCollector

class LogicListMappingCollector<R: Any>(
    private val downstream: FlowCollector<PagingData<R>>
) : FlowCollector<PagingData<VodContentDto>> {
    override suspend fun emit(value: PagingData<VodContentDto>) {
        val mapped = value.map { vod ->
            VodCardMapper.toCardModel(vod, CardEventData(null, null, null)) as R
        }
        downstream.emit(mapped)
    }
}
