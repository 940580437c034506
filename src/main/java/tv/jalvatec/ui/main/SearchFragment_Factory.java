/*
 * Builds SearchFragment instances from three providers: a view model factory, a HomeListAdapter
 * and a ProgramAdapter. create stores them, and every get call pulls one value from each and
 * passes them in that order to newInstance, which calls the fragment constructor.
 */
package tv.jalvatec.ui.main;

import androidx.lifecycle.ViewModelProvider;

import tv.jalvatec.adapter.main.home.HomeListAdapter;
import tv.jalvatec.adapter.main.home.search.ProgramAdapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchFragment_Factory
implements Factory<SearchFragment> {
    /**
     * Declared alphabetically. The constructor, create and newInstance all take the view model
     * factory first, then the home list adapter, then the program adapter.
     */
    private final Provider<HomeListAdapter> homeListAdapterProvider;
    private final Provider<ProgramAdapter> programAdapterProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Private, so instances come only from create.
     */
    private SearchFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<HomeListAdapter> homeListAdapterProvider, Provider<ProgramAdapter> programAdapterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.homeListAdapterProvider = homeListAdapterProvider;
        this.programAdapterProvider = programAdapterProvider;
    }

    public static SearchFragment_Factory create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<HomeListAdapter> homeListAdapterProvider, Provider<ProgramAdapter> programAdapterProvider) {
        return new SearchFragment_Factory(viewModelFactoryProvider, homeListAdapterProvider, programAdapterProvider);
    }

    public static SearchFragment newInstance(ViewModelProvider.Factory viewModelFactory, HomeListAdapter homeListAdapter, ProgramAdapter programAdapter) {
        return new SearchFragment(viewModelFactory, homeListAdapter, programAdapter);
    }

    @Override
    public SearchFragment get() {
        // Nothing is cached: each call gives a new fragment and makes three fresh provider calls.
        return SearchFragment_Factory.newInstance(this.viewModelFactoryProvider.get(), this.homeListAdapterProvider.get(), this.programAdapterProvider.get());
    }
}
