/*
 * Wraps a paged flow of VodContentDto and chooses, on each collect, how to deliver it according to
 * mode. Mode 0 wraps the collector in LogicListMappingCollector; any other mode passes it to
 * p3.b_2 instead.
 */
package app.editorial.usecase

import androidx.paging.PagingData
import editorial.model.VodContentDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SwitchableFlow<R: Any>(
    private val source: Flow<PagingData<VodContentDto>>,
    private val mode: Int
) : Flow<PagingData<R>> {
    override suspend fun collect(collector: FlowCollector<PagingData<R>>) {
        // Mode 0 maps every item of each emitted page to a card model
        when (mode) {
            0 -> {
                source.collect(LogicListMappingCollector(collector) as FlowCollector<PagingData<VodContentDto>>)
            }
            else -> {
                // Every mode other than 0, including negative values, takes this branch.
                source.collect(p3.b_2(collector))
            }
        }
    }
}
