/*
 * Declares fetching a content ticket through a given MainService, with a nullable result.
 */
package tv.jalvatec.repository.gisheh

import tv.jalvatec.api.main.MainService

interface GishehRepository {
    suspend fun getTicket(contentId: String, mainService: MainService): TicketResponse?
}
