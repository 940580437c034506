/*
 * Declares suspend search operations that each return a Result wrapping a BaseResponse:
 * suggestions for a query string, results for a serial request, and a general search driven by
 * request parameters.
 */
package app.search.repository

import app.network.model.BaseResponse
import app.search2.SearchRequestParam
import app.serial.KandooProductGetSerialDto
import content.KandooProductGetContentDto
import request.SerialRequest
import search.data.model.SearchDTO

interface SearchRepository {

    suspend fun fetchSuggestions(query: String): Result<BaseResponse<KandooProductGetContentDto>>

    suspend fun fetchResults(request: SerialRequest): Result<BaseResponse<KandooProductGetSerialDto>>

    suspend fun search(request: SearchRequestParam): Result<BaseResponse<SearchDTO>>
}
