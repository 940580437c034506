package tv.jalvatec.ui.main.viewModel;

import n8.b_2;

import t8.a_2;

import tv.jalvatec.repository.main.MainRepositoryImp;

/**
 * No instance is cached; every get() builds a new HomeListAutoRowViewModel.
 */
public final class HomeListAutoRowViewModel_Factory implements b_2 {
    private final a_2 mainRepositoryProvider;

    public HomeListAutoRowViewModel_Factory(a_2 mainRepositoryProvider) {
        this.mainRepositoryProvider = mainRepositoryProvider;
    }

    public static HomeListAutoRowViewModel_Factory create(a_2 mainRepositoryProvider) {
        return new HomeListAutoRowViewModel_Factory(mainRepositoryProvider);
    }

    public static HomeListAutoRowViewModel newInstance(MainRepositoryImp mainRepository) {
        return new HomeListAutoRowViewModel(mainRepository);
    }

    @Override
    public HomeListAutoRowViewModel get() {
        // The provider's value is cast to MainRepositoryImp; any other type throws
        // ClassCastException.
        return newInstance((MainRepositoryImp) mainRepositoryProvider.get());
    }
}
