/*
 * Wraps the repository's paged content for a page in a SwitchableFlow.
 */
package app.editorial.usecase

import app.repository.SettingsRepository

class PageFlowFactoryImpl(private val repository: SettingsRepository) : PageFlowFactory {
    override fun createPageFlow(page: String): SwitchableFlow<Any> {
        val flow = repository.pagedContent(page)
        // Mode 0 sends every item through LogicListMappingCollector as a card model.
        return SwitchableFlow(flow, 0)
    }
}
