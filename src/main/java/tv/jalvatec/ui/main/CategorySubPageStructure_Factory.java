/*
 * Supplies CategorySubPageStructure instances built through their constructor. create captures a
 * view model factory provider and a HomeListAdapter provider; get takes one value from each and
 * passes them to newInstance, which calls the constructor with the view model factory first.
 */
package tv.jalvatec.ui.main;

import androidx.lifecycle.ViewModelProvider;

import tv.jalvatec.adapter.main.home.HomeListAdapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CategorySubPageStructure_Factory
implements Factory<CategorySubPageStructure> {
    /**
     * Declared in a different order from the constructor parameters, which take the view model
     * factory first.
     */
    private final Provider<HomeListAdapter> homeListAdapterProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private CategorySubPageStructure_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<HomeListAdapter> homeListAdapterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.homeListAdapterProvider = homeListAdapterProvider;
    }

    public static CategorySubPageStructure_Factory create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<HomeListAdapter> homeListAdapterProvider) {
        return new CategorySubPageStructure_Factory(viewModelFactoryProvider, homeListAdapterProvider);
    }

    public static CategorySubPageStructure newInstance(ViewModelProvider.Factory viewModelFactory, HomeListAdapter homeListAdapter) {
        return new CategorySubPageStructure(viewModelFactory, homeListAdapter);
    }

    @Override
    public CategorySubPageStructure get() {
        // Each call builds a new instance and asks both providers again.
        return CategorySubPageStructure_Factory.newInstance(this.viewModelFactoryProvider.get(), this.homeListAdapterProvider.get());
    }
}
