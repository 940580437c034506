/*
 * Adapts the module's provider method to Dagger's Factory interface. get calls the static
 * provideApolloClient, which asks the module for a new client each time and throws a
 * NullPointerException if it returns null. Caching happens in the component's DoubleCheck, not
 * here. The factory itself is a single instance held in a nested holder class.
 */
package co.cytadex.graphql.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.apollographql.apollo3.ApolloClient;

public final class GraphQlModule_ProvideApolloClientFactory implements Factory<ApolloClient> {

    public static GraphQlModule_ProvideApolloClientFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ApolloClient provideApolloClient() {
        ApolloClient client = GraphQlModule.INSTANCE.provideApolloClient();
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }

    @Override
    public ApolloClient get() {
        return provideApolloClient();
    }

    public static final class InstanceHolder {
        private static final GraphQlModule_ProvideApolloClientFactory INSTANCE = new GraphQlModule_ProvideApolloClientFactory();

        private InstanceHolder() {
        }
    }
}
