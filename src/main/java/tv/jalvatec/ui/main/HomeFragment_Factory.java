/*
 * Supplies HomeFragment instances built through their constructor. create captures a view model
 * factory provider and a HomeListAdapter provider; get takes one value from each and passes them
 * to newInstance, which calls the fragment constructor in that order.
 */
package tv.jalvatec.ui.main;

import androidx.lifecycle.ViewModelProvider;

import tv.jalvatec.adapter.main.home.HomeListAdapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeFragment_Factory
implements Factory<HomeFragment> {
    /**
     * Declared in a different order from the constructor parameters, which take the view model
     * factory first.
     */
    private final Provider<HomeListAdapter> homeListAdapterProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private HomeFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<HomeListAdapter> homeListAdapterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.homeListAdapterProvider = homeListAdapterProvider;
    }

    public static HomeFragment_Factory create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<HomeListAdapter> homeListAdapterProvider) {
        return new HomeFragment_Factory(viewModelFactoryProvider, homeListAdapterProvider);
    }

    public static HomeFragment newInstance(ViewModelProvider.Factory viewModelFactory, HomeListAdapter homeListAdapter) {
        return new HomeFragment(viewModelFactory, homeListAdapter);
    }

    @Override
    public HomeFragment get() {
        // Each call builds a new fragment and asks both providers again.
        return HomeFragment_Factory.newInstance(this.viewModelFactoryProvider.get(), this.homeListAdapterProvider.get());
    }
}
