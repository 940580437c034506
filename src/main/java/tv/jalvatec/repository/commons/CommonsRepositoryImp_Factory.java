package tv.jalvatec.repository.commons;

import n8.b_2;

import t8.a_2;

import tv.jalvatec.api.commons.CommonsService;

/**
 * Holds providers rather than instances, so every get() builds a new CommonsRepositoryImp.
 */
public final class CommonsRepositoryImp_Factory implements b_2 {
    private final a_2 commonsServiceProvider;
    private final a_2 apolloClientProvider;

    public CommonsRepositoryImp_Factory(a_2 commonsServiceProvider, a_2 apolloClientProvider) {
        this.commonsServiceProvider = commonsServiceProvider;
        this.apolloClientProvider = apolloClientProvider;
    }

    public static CommonsRepositoryImp_Factory create(a_2 commonsServiceProvider, a_2 apolloClientProvider) {
        return new CommonsRepositoryImp_Factory(commonsServiceProvider, apolloClientProvider);
    }

    public static CommonsRepositoryImp newInstance(CommonsService commonsService, r1.b_2 apolloClient) {
        return new CommonsRepositoryImp(commonsService, apolloClient);
    }

    @Override
    public CommonsRepositoryImp get() {
        // Provider values are cast to CommonsService and r1.b_2; any other type throws
        // ClassCastException here.
        return newInstance((CommonsService) commonsServiceProvider.get(), (r1.b_2) apolloClientProvider.get());
    }
}
