/*
 * Builds the object graph that supplies the GraphQL client. The constructor wraps the module's
 * factory in DoubleCheck, and provideApolloClient casts whatever that provider returns, so each
 * component instance creates one client lazily on first request and reuses it afterwards.
 */
package co.cytadex.graphql.di.component;

import co.cytadex.graphql.di.module.GraphQlModule_ProvideApolloClientFactory;

import dagger.internal.DoubleCheck;

import com.apollographql.apollo3.ApolloClient;

import javax.inject.Provider;

public final class DaggerGraphQlComponent implements GraphQlComponent {

    public static GraphQlComponent create() {
        return new Factory().create();
    }

    public static GraphQlComponent.Factory factory() {
        return new Factory();
    }

    private DaggerGraphQlComponent() {
        initialize();
    }

    private Provider provideApolloClientProvider;
    private final DaggerGraphQlComponent graphQlComponent
            = this;

    private void initialize() {
        // DoubleCheck memoizes the first result, so later calls on this component return that same
        // client instead of building a new one each time.
        this.provideApolloClientProvider = DoubleCheck.provider(GraphQlModule_ProvideApolloClientFactory.create());
    }

    @Override
    public ApolloClient provideApolloClient() {
        return ((ApolloClient) (this.provideApolloClientProvider.get()));
    }

    public static final class Factory implements GraphQlComponent.Factory {
        @Override
        public GraphQlComponent create() {
            return new DaggerGraphQlComponent();
        }

        private Factory() {
        }
    }
}
