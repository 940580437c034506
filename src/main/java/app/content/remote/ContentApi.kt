package app.content.remote

import app.network.model.BaseResponse
import app.serial.KandooProductGetSerialDto
import content.KandooProductGetContentDto
import request.SerialRequest

/**
 * The content endpoints (get-content, get-serial); ContentRemoteDataSource calls them over Ktor.
 */
interface ContentApi {
    suspend fun getContent(contentId: String): Result<BaseResponse<KandooProductGetContentDto>>
    suspend fun getSerial(request: SerialRequest): Result<BaseResponse<KandooProductGetSerialDto>>
}
