/*
 * Fetches a content ticket from the MainService passed in; any exception is printed and turned
 * into a null result.
 */
package tv.jalvatec.repository.gisheh

import tv.jalvatec.api.main.MainService

class GishehRepositoryImpl : GishehRepository {
    override suspend fun getTicket(contentId: String, mainService: MainService): TicketResponse? {
        return try {
            mainService.getTicket(contentId = contentId)
        }catch (e:Exception){
            e.printStackTrace()
            null
        }
    }
}
