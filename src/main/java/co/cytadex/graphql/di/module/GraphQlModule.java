package co.cytadex.graphql.di.module;

import c2.DefaultHttpEngine;
import c2.HttpTransport;

import d2.HttpClientFactory;
import d2.HttpRequestConfig;
import d2.RetryPolicy;

import java.util.ArrayList;

import r1.ApolloClient;

import s1.CustomScalarAdapters;
import s1.CustomScalarAdaptersBuilder;
import s1.Options;

import t1.ServerUrl;

public final class GraphQlModule {

    public static final GraphQlModule INSTANCE = new GraphQlModule();

    /**
     * Builds a client for one fixed GraphQL endpoint, with no custom scalar adapters and no
     * interceptors.
     */
    public final ApolloClient provideApolloClient() {
        CustomScalarAdaptersBuilder customScalarAdapters = new CustomScalarAdaptersBuilder();
        ArrayList interceptors = new ArrayList<>();

        ArrayList httpInterceptors = new ArrayList<>();
        // The HTTP transport receives its own copy of the HTTP interceptors
        ArrayList transportInterceptors = new ArrayList<>();
        // clear() on a new list changes nothing, and the copy is empty because httpInterceptors is
        // never filled.
        transportInterceptors.clear();
        transportInterceptors.addAll(httpInterceptors);

        // The timeout 60 * 1000L equals 60000, and the L suffix keeps the product a long.
        return new ApolloClient(
                new HttpTransport(
                        new ServerUrl("https://api.media.example/graphql"),
                        new DefaultHttpEngine(),
                        transportInterceptors,
                        false
                ),
                new CustomScalarAdapters(customScalarAdapters.adapters, null),
                new HttpRequestConfig(
                        "https://api.media.example/graphql",
                        new HttpClientFactory(),
                        60 * 1000L,
                        new RetryPolicy(),
                        null
                ),
                interceptors,
                Options.DEFAULT

        );
    }

    private GraphQlModule() {
    }

}
