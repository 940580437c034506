/*
 * Builds CommonsRepositoryImp instances for Dagger. The constructor stores the two providers, and
 * each get() call pulls a CommonsService and an ApolloClient from them and passes both to
 * newInstance. The static newInstance also lets code build the repository straight from ready
 * dependencies, without providers.
 */
package tv.jalvatec.repository.commons;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.jalvatec.api.commons.CommonsService;

public final class CommonsRepositoryImp_Factory implements Factory {
    private final Provider commonsServiceProvider;
    private final Provider apolloClientProvider;

    public CommonsRepositoryImp_Factory(Provider commonsServiceProvider, Provider apolloClientProvider) {
        this.commonsServiceProvider = commonsServiceProvider;
        this.apolloClientProvider = apolloClientProvider;
    }

    public static CommonsRepositoryImp_Factory create(Provider commonsServiceProvider, Provider apolloClientProvider) {
        return new CommonsRepositoryImp_Factory(commonsServiceProvider, apolloClientProvider);
    }

    public static CommonsRepositoryImp newInstance(CommonsService commonsService, com.apollographql.apollo3.ApolloClient apolloClient) {
        return new CommonsRepositoryImp(commonsService, apolloClient);
    }

    @Override
    public CommonsRepositoryImp get() {
        // The providers are raw, so each result is cast; a provider yielding another type fails
        // here with ClassCastException. Whether instances are shared depends on the providers,
        // since both are queried again on every call.
        return newInstance((CommonsService) commonsServiceProvider.get(), (com.apollographql.apollo3.ApolloClient) apolloClientProvider.get());
    }
}
