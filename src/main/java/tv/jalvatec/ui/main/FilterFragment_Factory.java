/*
 * Supplies FilterFragment instances built through their constructor. create captures a view model
 * factory provider and a HomeListAdapter provider; get takes one value from each and passes them
 * to newInstance, which calls the fragment constructor in that order.
 */
package tv.jalvatec.ui.main;

import androidx.lifecycle.ViewModelProvider;

import tv.jalvatec.adapter.main.home.HomeListAdapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilterFragment_Factory
implements Factory<FilterFragment> {
    /**
     * Declared in a different order from the constructor parameters, which take the view model
     * factory first.
     */
    private final Provider<HomeListAdapter> homeListAdapterProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private FilterFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<HomeListAdapter> homeListAdapterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.homeListAdapterProvider = homeListAdapterProvider;
    }

    public static FilterFragment_Factory create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<HomeListAdapter> homeListAdapterProvider) {
        return new FilterFragment_Factory(viewModelFactoryProvider, homeListAdapterProvider);
    }

    public static FilterFragment newInstance(ViewModelProvider.Factory viewModelFactory, HomeListAdapter homeListAdapter) {
        return new FilterFragment(viewModelFactory, homeListAdapter);
    }

    @Override
    public FilterFragment get() {
        // Each call builds a new fragment and asks both providers again.
        return FilterFragment_Factory.newInstance(this.viewModelFactoryProvider.get(), this.homeListAdapterProvider.get());
    }
}
