/*
 * Runs an Apollo call and turns its single response, or any ApolloException, into a TwGResponse
 * that callers can branch on without try/catch.
 */
package co.cytadex.graphql.extentions

import co.cytadex.graphql.response.TwGResponse
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.flow.single

/**
 * Any non-empty errors yields Failed with null data, discarding data even when present.
 */
suspend inline fun <D : Operation.Data> ApolloCall<D>.execution() = try {
	// single() throws if the flow emits zero or several responses; those exceptions are not
	// ApolloException, so they escape the catch below.
	val response = this.toFlow().single()
	if (!response.errors.isNullOrEmpty()) {
		TwGResponse.Failed<D>(
			null, TwGResponse.Type.FAILED, "خطا ناشناخته"
		)
	} else {
		// The !! throws if a response carries neither errors nor data.
		TwGResponse.Success<D>(
			response.data!!, TwGResponse.Type.SUCCESS, ""
		)
	}

} catch (e: ApolloException) {
	TwGResponse.Failed<D>(
		null, TwGResponse.Type.NETWORK_FAILED, "خطا در شبکه"
	)
}
