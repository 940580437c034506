package app.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A general class to hold server Responses
 *
 * @param body The main object that we are expecting to get from the server
 * @param message The message from the server
 */
@Serializable
@SerialName("com.jalvatec.kmp.network.data.model.BaseResponse")
data class BaseResponse<T>(
    val body: T?,
    val message: String?
)
