/*
 * Builds HomeListAutoRowViewModel instances for Dagger. The stored provider supplies a
 * MainRepositoryImp on each get() call, which newInstance then wraps in a new view model.
 */
package tv.jalvatec.ui.main.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.jalvatec.repository.main.MainRepositoryImp;

public final class HomeListAutoRowViewModel_Factory implements Factory {
    private final Provider mainRepositoryProvider;

    public HomeListAutoRowViewModel_Factory(Provider mainRepositoryProvider) {
        this.mainRepositoryProvider = mainRepositoryProvider;
    }

    public static HomeListAutoRowViewModel_Factory create(Provider mainRepositoryProvider) {
        return new HomeListAutoRowViewModel_Factory(mainRepositoryProvider);
    }

    public static HomeListAutoRowViewModel newInstance(MainRepositoryImp mainRepository) {
        return new HomeListAutoRowViewModel(mainRepository);
    }

    @Override
    public HomeListAutoRowViewModel get() {
        // The raw provider result is cast, so a provider of another type fails here with
        // ClassCastException. Each call creates a fresh view model.
        return newInstance((MainRepositoryImp) mainRepositoryProvider.get());
    }
}
