/*
 * Dagger factory for the repository binding. get() pulls one CommonsService and one ApolloClient
 * from its providers and passes them through the static provideCommonsRepository, which defers to
 * CommonsModule.INSTANCE.
 */
package tv.jalvatec.di.commons;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.apollographql.apollo3.ApolloClient;

import tv.jalvatec.api.commons.CommonsService;
import tv.jalvatec.repository.commons.CommonsRepositoryImp;

public final class CommonsModule_ProvideCommonsRepositoryFactory implements Factory<CommonsRepositoryImp> {
  private final Provider<CommonsService> commonsServiceProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public  CommonsModule_ProvideCommonsRepositoryFactory(Provider<CommonsService> commonsServiceProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.commonsServiceProvider = commonsServiceProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public CommonsRepositoryImp get() {
    // Both providers are queried on every call and nothing is cached here, so each call returns a
    // new CommonsRepositoryImp.
    return provideCommonsRepository(commonsServiceProvider.get(), apolloClientProvider.get());
  }

  public static CommonsModule_ProvideCommonsRepositoryFactory create(
      Provider<CommonsService> commonsServiceProvider, Provider<ApolloClient> apolloClientProvider) {
    return new CommonsModule_ProvideCommonsRepositoryFactory(commonsServiceProvider, apolloClientProvider);
  }

  public static CommonsRepositoryImp provideCommonsRepository(CommonsService commonsService,
      ApolloClient apolloClient) {
    CommonsRepositoryImp repository = CommonsModule.INSTANCE.provideCommonsRepository(commonsService, apolloClient);
    // Throws a NullPointerException if the module method ever returns null, so null never reaches
    // an injection site.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
