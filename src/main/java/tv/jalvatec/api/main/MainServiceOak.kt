/*
 * Declares a second Retrofit interface for stream lookups and a few user and catalogue queries.
 * movie and getkranMovie call absolute URLs on a separate host, so the Retrofit base URL does not
 * apply to them, and they pass credentials as request headers rather than query parameters. The
 * remaining paths start with a slash and resolve against the base host.
 */
package tv.jalvatec.api.main

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

import tv.jalvatec.api.main.response.CategoryItemListResponse
import tv.jalvatec.api.main.response.CategoryListResponse
import tv.jalvatec.api.main.response.MovieResponse
import tv.jalvatec.api.main.response.MovieTagsResponse
import tv.jalvatec.api.main.response.TicketStatusResponse
import tv.jalvatec.api.main.response.WatchHistoryResponse
import tv.jalvatec.di.main.MainScope

@MainScope
interface MainServiceOak {

    @GET("https://vod.tvservice.example/aparatchi/api/v1/stream/{contentid}")
    suspend fun movie(
        @Path("contentid") contentID :String,
        @Header("content") token:String,
    ): MovieResponse

    /**
     * Unlike movie, this call also needs a gishe header alongside the content token; both headers
     * are sent on every call because the parameters are non-null.
     */
    @GET("https://vod.tvservice.example/aparatchi/api/v1/ekran/{contentid}")
    suspend fun getkranMovie(
        @Path("contentid") contentID :String,
        @Header("content") token:String,
        @Header("gishe") gishe:String,
    ): MovieResponse

    /**
     * The user's resume points; served on the gateway like MainService.getContinueWatching.
     */
    @GET("/daqiqe/api/v1/resume")
    suspend fun getUserWatchHistory(
        @Query("nid") nid: String,
    ): WatchHistoryResponse

    @GET("/gisheh/api/v1/{nid}/status/")
    suspend fun getUserTicketStatus(
        @Path(value = "nid") nid: String,
    ): TicketStatusResponse

    @GET("/neshaneh/api/v1/movie-tags")
    suspend fun getMovieTags(
        @Query("nid") nid: String
    ): MovieTagsResponse

    @GET("/kandoo/vod/content-meta/android-tv-category/")
    suspend fun getCategoryList(): CategoryListResponse

    /**
     * Uses the same path and queries as MainService.getContentMeta, but decodes the reply into
     * CategoryItemListResponse.
     */
    @GET("/kandoo/vod/content-meta/get-content-meta")
    suspend fun getCategoryItemList(
        @Query("content_meta_id") contentMetaID: String,
        @Query("first") first: Int,
        @Query("offset") offset: Int
    ): CategoryItemListResponse
}
