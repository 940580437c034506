/*
 * Wraps three remote calls (a REST startup call, a GraphQL app-config query and a REST version
 * check) as cold flows that each emit a loading state and then one result state. Each network call
 * runs through safeApiCall on the IO dispatcher, and its outcome goes to an ApiExtractor whose
 * onSuccess maps the response into a CommonsState. The failure path is left to extract. The class
 * holds only the two injected clients, so the flows are independent and can be collected in any
 * order.
 */
package tv.jalvatec.repository.commons

import co.cytadex.graphql.AppConfigQuery
import co.cytadex.graphql.extentions.execution
import co.cytadex.graphql.response.TwGResponse
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tv.jalvatec.api.commons.CommonsService
import tv.jalvatec.api.commons.request.StartupRequest
import tv.jalvatec.api.commons.response.VersionControlResponse
import tv.jalvatec.repository.safeApiCall
import tv.jalvatec.ui.commons.state.CommonsState
import tv.jalvatec.ui.commons.state.VersionControl
import tv.jalvatec.utils.api.ApiExtractor
import tv.jalvatec.utils.constant.ConstantsApp
import tv.jalvatec.utils.states.State

class CommonsRepositoryImp(
    private val commonsService: CommonsService,
    private val apolloClient: ApolloClient,
) : CommonsRepository {

    /**
     * The startup response carries no data, so success yields an empty CommonsState that callers
     * can use only as a completion signal.
     */
    override fun callStartUp(startUpRequest: StartupRequest): Flow<State<CommonsState?>> = flow {
        emit(State.loading())
        // Only the call itself moves to Dispatchers.IO; emit stays in the collector's context, as
        // a flow builder requires.
        safeApiCall(Dispatchers.IO) {
            commonsService.startupMobile(startUpRequest)
        }.let {
            emit(object : ApiExtractor<CommonsState?, Unit>(it) {
                override suspend fun onSuccess(data: Unit): State<CommonsState> {
                    return State.success(CommonsState(), null)
                }
            }.extract())
        }
    }

    override fun getAppConfiguration(): Flow<State<CommonsState?>> = flow {
        emit(State.loading())
        safeApiCall(Dispatchers.IO) {
            apolloClient.query(AppConfigQuery()).execution()
        }.let {
            emit(object : ApiExtractor<CommonsState?, TwGResponse<AppConfigQuery.Data>>(it) {
                override suspend fun onSuccess(data: TwGResponse<AppConfigQuery.Data>): State<CommonsState> {
                    // Picks the app config entry with the fixed id this app reads
                    val leadConfig =
                        (data as? TwGResponse.Success)?.body?.queryAppConfig?.firstOrNull {
                            it?.appConfigID == "0x1b085f4"
                        }
                    // A non-Success response still becomes a success state, with messageData and
                    // message both null; messageData is also null when no entry matches.
                    val message = (data as? TwGResponse.Success)?.message
                    return State.success(CommonsState(messageData = leadConfig, message = message), null)
                }
            }.extract())
        }
    }

    override fun getVersionControl(): Flow<State<CommonsState?>> = flow {
        emit(State.loading())
        safeApiCall(Dispatchers.IO) {
            // Both version arguments are fixed at build time, and the second is a literal rather
            // than a ConstantsApp value.
            commonsService.versionControl(
                ConstantsApp.APP_MARKET_VERSION,
                "2.2.6"
            )
        }.let {
            emit(object : ApiExtractor<CommonsState?, VersionControlResponse>(it) {
                // The response's body and message go into VersionControl unchanged and unchecked.
                override suspend fun onSuccess(data: VersionControlResponse): State<CommonsState?> {
                    return State.success(
                        CommonsState(
                            versionControl = VersionControl(
                                data.body,
                                data.message
                            ),
                        ),
                        null
                    )
                }
            }.extract())
        }
    }
}
