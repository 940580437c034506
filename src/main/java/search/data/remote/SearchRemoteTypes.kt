package search.data.remote

import app.flows.MostSearchDTO
import app.network.model.BaseResponse
import app.search.trend.TrendDTO
import search.data.model.SearchDTO
import search.filter.model.SearchConfigDTO

/**
 * The responses of SearchRemoteSource, under the names its interface uses.
 */
typealias SearchResponse = BaseResponse<SearchDTO>
typealias MostSearchedConfig = BaseResponse<MostSearchDTO>
typealias TrendsConfig = BaseResponse<TrendDTO>
typealias SearchConfig = SearchConfigDTO
