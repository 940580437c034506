package tv.jalvatec.api.main

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

import tv.jalvatec.api.main.response.MovieResponse
import tv.jalvatec.di.main.MainScope

@MainScope
interface MainServiceOak {

    /**
     * The absolute URL overrides the base URL, and the token is sent in a header named "content".
     */
    @GET("https://vod.tvservice.example/aparatchi/api/v1/stream/{contentid}")
    suspend fun movie(
        @Path("contentid") contentID :String,
        @Header("content") token:String,
    ): MovieResponse

    /**
     * This is the same as movie, plus a "gishe" header.
     */
    @GET("https://vod.tvservice.example/aparatchi/api/v1/ekran/{contentid}")
    suspend fun getkranMovie(
        @Path("contentid") contentID :String,
        @Header("content") token:String,
        @Header("gishe") gishe:String,
    ): MovieResponse
}
