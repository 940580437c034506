package content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dto for show content.
 *
 * @property ekranOwners of shows.
 * @property ticketTime of tickets.
 * @property ticketPrice for each ticket.
 * @property tax of content.
 */
@Serializable
@SerialName("com.jalvatec.kmp.productcommon.data.model.content.ContentShowDTO")
data class ContentShowDTO(
    @SerialName(value = "ekran_owners") val ekranOwners: List<EkranOwnerDTO>? = null,
    @SerialName(value = "ticket_time") val ticketTime: Int? = null,
    @SerialName(value = "ticket_price") val ticketPrice: Int? = null,
    @SerialName(value = "tax") val tax: Int? = null,
)
