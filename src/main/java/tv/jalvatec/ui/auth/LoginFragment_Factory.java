/*
 * Builds LoginFragment instances through constructor arguments rather than field injection. get
 * pulls one value from each of the two providers and hands them to newInstance, which calls the
 * LoginFragment constructor with the view model factory first and the Glide request manager
 * second.
 */
package tv.jalvatec.ui.auth;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginFragment_Factory
implements Factory<LoginFragment> {
    private final Provider<RequestManager> requestManagerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Private, so create is the only way in.
     */
    private LoginFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RequestManager> requestManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.requestManagerProvider = requestManagerProvider;
    }

    public static LoginFragment_Factory create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RequestManager> requestManagerProvider) {
        return new LoginFragment_Factory(viewModelFactoryProvider, requestManagerProvider);
    }

    public static LoginFragment newInstance(ViewModelProvider.Factory viewModelFactory, RequestManager requestManager) {
        return new LoginFragment(viewModelFactory, requestManager);
    }

    @Override
    public LoginFragment get() {
        // Every call produces a new fragment and asks both providers again.
        return LoginFragment_Factory.newInstance(this.viewModelFactoryProvider.get(), this.requestManagerProvider.get());
    }
}
