/*
 * Fills four fields of an existing MainActivity: a fragment factory, a Glide request manager, a
 * view model factory and shared preferences. create stores one provider per field; injectMembers
 * takes a value from each provider and passes it to the matching static setter, which assigns the
 * activity field directly. The static setters can also be called alone, one field at a time.
 */
package tv.jalvatec.ui.main;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class MainActivity_MembersInjector
implements MembersInjector<MainActivity> {
    /**
     * The fields are declared alphabetically. The constructor and create take them in this order
     * instead: fragment factory, request manager, common view model factory, shared preferences.
     */
    private final Provider<ViewModelProvider.Factory> commonProviderFactoryProvider;
    private final Provider<FragmentFactory> fragmentFactoryProvider;
    private final Provider<RequestManager> requestManagerProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Private, so create is the only way to get an injector.
     */
    private MainActivity_MembersInjector(Provider<FragmentFactory> fragmentFactoryProvider, Provider<RequestManager> requestManagerProvider, Provider<ViewModelProvider.Factory> commonProviderFactoryProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.fragmentFactoryProvider = fragmentFactoryProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.commonProviderFactoryProvider = commonProviderFactoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<FragmentFactory> fragmentFactoryProvider, Provider<RequestManager> requestManagerProvider, Provider<ViewModelProvider.Factory> commonProviderFactoryProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new MainActivity_MembersInjector(fragmentFactoryProvider, requestManagerProvider, commonProviderFactoryProvider, sharedPreferencesProvider);
    }

    public static void injectCommonProviderFactory(MainActivity mainActivity, ViewModelProvider.Factory commonProviderFactory) {
        mainActivity.commonProviderFactory = commonProviderFactory;
    }

    public static void injectFragmentFactory(MainActivity mainActivity, FragmentFactory fragmentFactory) {
        mainActivity.fragmentFactory = fragmentFactory;
    }

    public static void injectRequestManager(MainActivity mainActivity, RequestManager requestManager) {
        mainActivity.requestManager = requestManager;
    }

    public static void injectSharedPreferences(MainActivity mainActivity, SharedPreferences sharedPreferences) {
        mainActivity.sharedPreferences = sharedPreferences;
    }

    /**
     * Fields are set in constructor-parameter order, each from a fresh get call. A provider that
     * throws leaves the fields after it unset, and the assignments already made are not undone.
     */
    public void injectMembers(MainActivity mainActivity) {
        MainActivity_MembersInjector.injectFragmentFactory(mainActivity, this.fragmentFactoryProvider.get());
        MainActivity_MembersInjector.injectRequestManager(mainActivity, this.requestManagerProvider.get());
        MainActivity_MembersInjector.injectCommonProviderFactory(mainActivity, this.commonProviderFactoryProvider.get());
        MainActivity_MembersInjector.injectSharedPreferences(mainActivity, this.sharedPreferencesProvider.get());
    }
}
