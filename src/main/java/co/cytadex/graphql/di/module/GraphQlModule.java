/*
 * Builds a client for one GraphQL endpoint. Operations go over HTTP through a default engine and
 * request composer. The same URL is also passed, together with a websocket engine and a
 * subscription protocol factory, to a separate configuration object. No custom scalar adapters or
 * interceptors are added, so the builder and all three lists stay empty, and the client starts
 * with an empty execution context.
 */
package co.cytadex.graphql.di.module;

import com.apollographql.apollo3.network.http.DefaultHttpEngine;
import com.apollographql.apollo3.network.http.HttpNetworkTransport;

import com.apollographql.apollo3.network.ws.DefaultWebSocketEngine;
import d2.HttpRequestConfig;
import com.apollographql.apollo3.network.ws.SubscriptionWsProtocol;

import java.util.ArrayList;

import com.apollographql.apollo3.ApolloClient;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ExecutionContext;

import com.apollographql.apollo3.api.http.DefaultHttpRequestComposer;

public final class GraphQlModule {

    public static final GraphQlModule INSTANCE = new GraphQlModule();

    public final ApolloClient provideApolloClient() {
        CustomScalarAdapters.Builder customScalarAdapters = new CustomScalarAdapters.Builder();
        // Passed to the client as its own interceptor list; nothing is added, so no interceptor
        // runs around an operation.
        ArrayList interceptors = new ArrayList<>();

        // Nothing is ever added here, so the transport's copy below is empty as well.
        ArrayList httpInterceptors = new ArrayList<>();
        // The HTTP transport receives its own copy of the HTTP interceptors
        ArrayList transportInterceptors = new ArrayList<>();
        transportInterceptors.clear();
        transportInterceptors.addAll(httpInterceptors);

        return new ApolloClient(
                new HttpNetworkTransport(
                        new DefaultHttpRequestComposer("https://api.media.example/graphql"),
                        new DefaultHttpEngine(),
                        transportInterceptors,
                        false
                ),
                new CustomScalarAdapters(customScalarAdapters.adapters, null),
                new HttpRequestConfig(
                        "https://api.media.example/graphql",
                        new DefaultWebSocketEngine(),
                        60 * 1000L,
                        new SubscriptionWsProtocol.Factory(),
                        null
                ),
                interceptors,
                ExecutionContext.Empty

        );
    }

    private GraphQlModule() {
    }

}
