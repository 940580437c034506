package tv.jalvatec.ui.main;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

public final class SettingFragment_Factory implements Provider {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SettingFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static SettingFragment_Factory create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SettingFragment_Factory(viewModelFactoryProvider);
    }

    /**
     * Builds a new SettingFragment per call; get() fetches the ViewModelProvider.Factory from its
     * provider each time, so nothing is shared here.
     */
    public static SettingFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
        return new SettingFragment(viewModelFactory);
    }

    @Override
    public SettingFragment get() {
        return newInstance(this.viewModelFactoryProvider.get());
    }
}
