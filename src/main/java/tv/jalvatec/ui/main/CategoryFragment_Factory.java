/*
 * Supplies CategoryFragment instances built through their constructor. create captures a view
 * model factory provider and a CategoryListAdapter provider; get takes one value from each and
 * passes them to newInstance, which calls the fragment constructor in that order.
 */
package tv.jalvatec.ui.main;

import androidx.lifecycle.ViewModelProvider;

import tv.jalvatec.adapter.main.home.CategoryListAdapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CategoryFragment_Factory
implements Factory<CategoryFragment> {
    /**
     * Declared in a different order from the constructor parameters, which take the view model
     * factory first.
     */
    private final Provider<CategoryListAdapter> categoryListAdapterProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private CategoryFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CategoryListAdapter> categoryListAdapterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.categoryListAdapterProvider = categoryListAdapterProvider;
    }

    public static CategoryFragment_Factory create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CategoryListAdapter> categoryListAdapterProvider) {
        return new CategoryFragment_Factory(viewModelFactoryProvider, categoryListAdapterProvider);
    }

    public static CategoryFragment newInstance(ViewModelProvider.Factory viewModelFactory, CategoryListAdapter categoryListAdapter) {
        return new CategoryFragment(viewModelFactory, categoryListAdapter);
    }

    @Override
    public CategoryFragment get() {
        // Each call builds a new fragment and asks both providers again.
        return CategoryFragment_Factory.newInstance(this.viewModelFactoryProvider.get(), this.categoryListAdapterProvider.get());
    }
}
