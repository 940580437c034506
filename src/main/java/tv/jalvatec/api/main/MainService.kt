/*
 * Declares a Retrofit interface whose suspend methods each map to one HTTP call and return the
 * decoded response type, so callers await them from coroutines. Paths beginning with a slash
 * resolve against the host of the Retrofit base URL, while getEPGList gives a full URL that
 * replaces that host. Paged methods take First and Offset together. Several endpoints are keyed by
 * a nid string, passed either as a query parameter or as a path segment.
 */
package tv.jalvatec.api.main

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import tv.jalvatec.api.main.request.NetworkStatusBody
import tv.jalvatec.api.main.response.ArchiveListResponse
import tv.jalvatec.api.main.response.CategoryListResponse
import tv.jalvatec.api.main.response.ChannelListResponse
import tv.jalvatec.api.main.response.ContentMetaResponse
import tv.jalvatec.api.main.response.ContinueWatchingResponse
import tv.jalvatec.api.main.response.LiveEPGResponse
import tv.jalvatec.api.main.response.MovieTagsResponse
import tv.jalvatec.api.main.response.NetworkStatusResponse
import tv.jalvatec.api.main.response.ProgramEpisodesResponse
import tv.jalvatec.api.main.response.ProgramPageResponse
import tv.jalvatec.api.main.response.TicketStatusResponse
import tv.jalvatec.di.main.MainScope
import tv.jalvatec.repository.gisheh.TicketResponse

@MainScope
interface MainService {

    /**
     * NumOfItems is sent on every call, because an Int parameter cannot be null; getTVLiveList
     * requests the same path without it.
     */
    @GET("/kandoo/channel/getChannelsList/")
    suspend fun getChannelList(
        @Query("NumOfItems") numOfItems: Int
    ): ChannelListResponse

    /**
     * Retrofit writes IsClip as the text true or false, and the dates go out exactly as the caller
     * formats them, since nothing here converts them.
     */
    @GET("/kandoo/channel/getChannelEpisodesByDate/")
    suspend fun getArchiveList(
        @Query("ChannelDescriptor") channelDescriptor: String,
        @Query("IsClip") isClip: Boolean,
        @Query("FromDate")  fromDate: String,
        @Query("ToDate") toDate: String,
        @Query("First") first: Int,
        @Query("Offset")  offset: Int,
    ): ArchiveListResponse

    @GET("/kandoo/vod/content-meta/get-content-meta")
    suspend fun getContentMeta(
        @Query("content_meta_id") contentMetaID: String,
        @Query("first") first: Int,
        @Query("offset") offset: Int
    ): ContentMetaResponse

    @GET("/kandoo/vod/content-meta/android-tv-category/")
    suspend fun getCategoryList(
    ): CategoryListResponse

   /**
    * Because this URL is absolute, Retrofit ignores the base URL host for this call; descriptor is
    * URL-encoded into the path segment.
    */
   @GET("https://gateway.tvservice.example/tv/api/v3/channels/{descriptor}/epg")
    suspend fun getEPGList(
        @Path(value = "descriptor")  descriptor: String
    ): LiveEPGResponse

    @GET("/daqiqe/api/v1/resume")
    suspend fun getContinueWatching(
        @Query("nid") nid: String,
    ): ContinueWatchingResponse

    @GET("/kandoo/program/getEpisodesByProgramID")
    suspend fun programEpisodes(
        @Query("ProgramID") programID: String,
        @Query("First") first: Int,
        @Query("Offset") offset: Int
    ): ProgramEpisodesResponse

    @GET("/kandoo/program/getProgramPage")
    suspend fun getProgramPage(
        @Query("ProgramID") programID: String
    ): ProgramPageResponse

    /**
     * nid fills a path segment here, while getContinueWatching and getMovieTags send it as a query
     * parameter.
     */
    @GET("/gisheh/api/v1/{nid}/status/")
    suspend fun getUsreTicketStatus(
        @Path(value = "nid") nid: String,
    ): TicketStatusResponse

    @GET("/gisheh/api/v1/ticket/{contentId}")
    suspend fun getTicket(
        @Path(value = "contentId") contentId: String,
    ): TicketResponse

    /**
     * The only POST in this interface; NetworkStatusBody is sent as the request body through
     * whatever converter the Retrofit instance uses.
     */
    @POST("/dana/api/v1/check-isp-cost")
    suspend fun getNetworkStatus(
        @Body networkStatusBody: NetworkStatusBody
    ): NetworkStatusResponse

    @GET("/neshaneh/api/v1/movie-tags")
    suspend fun getMovieTags(
        @Query("nid") nid: String
    ): MovieTagsResponse

    /**
     * The channel list with every channel (no NumOfItems limit).
     */
    @GET("/kandoo/channel/getChannelsList/")
    suspend fun getTVLiveList(): ChannelListResponse

    /**
     * getArchiveList restricted to clips.
     */
    @GET("/kandoo/channel/getChannelEpisodesByDate/?IsClip=true")
    suspend fun getArchiveClipList(
        @Query("ChannelDescriptor") channelDescriptor: String,
        @Query("FromDate") fromDate: String,
        @Query("ToDate") toDate: String,
        @Query("First") first: Int,
        @Query("Offset") offset: Int,
    ): ArchiveListResponse

    /**
     * getArchiveList without clips.
     */
    @GET("/kandoo/channel/getChannelEpisodesByDate/?IsClip=false")
    suspend fun getArchiveNonClipList(
        @Query("ChannelDescriptor") channelDescriptor: String,
        @Query("FromDate") fromDate: String,
        @Query("ToDate") toDate: String,
        @Query("First") first: Int,
        @Query("Offset") offset: Int,
    ): ArchiveListResponse

    /**
     * Sends the same request as programEpisodes, with the same query names in the same order.
     */
    @GET("/kandoo/program/getEpisodesByProgramID")
    suspend fun getProgramEpisodes(
        @Query("ProgramID") programID: String,
        @Query("First") first: Int,
        @Query("Offset") offset: Int
    ): ProgramEpisodesResponse
}
