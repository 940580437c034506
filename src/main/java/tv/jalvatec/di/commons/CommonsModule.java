/*
 * Supplies the commons network service and repository from a stateless singleton.
 * provideCommonsService turns a Retrofit.Builder into a CommonsService proxy, and
 * provideCommonsRepository combines that service with an ApolloClient.
 */
package tv.jalvatec.di.commons;

import retrofit2.Retrofit;

import com.apollographql.apollo3.ApolloClient;

import tv.jalvatec.api.commons.CommonsService;
import tv.jalvatec.repository.commons.CommonsRepositoryImp;

import kotlin.jvm.internal.Intrinsics;

public final class CommonsModule {

    public final CommonsService provideCommonsService(final Retrofit.Builder retrofitBuilder){
        Intrinsics.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");
        // build() produces a new Retrofit on every call, so each invocation yields a separate
        // proxy configured from the builder's state at that moment.
        Object service = retrofitBuilder.build().create(CommonsService.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (CommonsService) service;
    }

    /**
     * This is the single shared instance, and the private constructor keeps callers on it.
     */
    public static final CommonsModule INSTANCE = new CommonsModule();

    private CommonsModule() {
    }

    public final CommonsRepositoryImp provideCommonsRepository(
            final CommonsService commonsService,
            final ApolloClient apolloClient
    ){
        Intrinsics.checkNotNullParameter(commonsService, "commonsService");
        Intrinsics.checkNotNullParameter(apolloClient, "apolloClient");
        return new CommonsRepositoryImp(commonsService,apolloClient);
    }

}
