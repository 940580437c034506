/*
 * Declares two Retrofit HTTP endpoints in Kotlin suspend form, which is why each takes a trailing
 * Continuation and returns Object rather than the response type.
 */
package tv.jalvatec.api.commons;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import tv.jalvatec.api.commons.request.StartupRequest;
import tv.jalvatec.api.commons.response.VersionControlResponse;

import u8.StartupResponse;

import kotlin.coroutines.Continuation;

public interface CommonsService {

    @GET("/ghatreh/api/v3/version/{marketId}/{version}")
    Object versionControl(@Path("marketId") String market_id, @Path("version") String version, Continuation<? super VersionControlResponse> continuation);

    @POST("/broker/api/v1/message/startup-mobile")
    Object startupMobile(@Body StartupRequest startupRequest, Continuation<? super StartupResponse> continuation);

}
