/*
 * Supplies TVHomeFragment instances built through their constructor. create captures a view model
 * factory provider and a TVLiveListAdapter provider; get takes one value from each and passes them
 * to newInstance, which calls the fragment constructor with the view model factory first.
 */
package tv.jalvatec.ui.main;

import androidx.lifecycle.ViewModelProvider;

import tv.jalvatec.adapter.main.home.TVLiveListAdapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TVHomeFragment_Factory
implements Factory<TVHomeFragment> {
    /**
     * Declared in a different order from the constructor parameters, which take the view model
     * factory first.
     */
    private final Provider<TVLiveListAdapter> tvLiveListAdapterProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private TVHomeFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TVLiveListAdapter> tvLiveListAdapterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.tvLiveListAdapterProvider = tvLiveListAdapterProvider;
    }

    public static TVHomeFragment_Factory create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TVLiveListAdapter> tvLiveListAdapterProvider) {
        return new TVHomeFragment_Factory(viewModelFactoryProvider, tvLiveListAdapterProvider);
    }

    public static TVHomeFragment newInstance(ViewModelProvider.Factory viewModelFactory, TVLiveListAdapter tvLiveListAdapter) {
        return new TVHomeFragment(viewModelFactory, tvLiveListAdapter);
    }

    @Override
    public TVHomeFragment get() {
        // Each call builds a new fragment and asks both providers again.
        return TVHomeFragment_Factory.newInstance(this.viewModelFactoryProvider.get(), this.tvLiveListAdapterProvider.get());
    }
}
