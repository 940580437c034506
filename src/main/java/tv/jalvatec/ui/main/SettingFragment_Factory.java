package tv.jalvatec.ui.main;

import b0.a.a;

import w.o.l0;

public final class SettingFragment_Factory implements a {
    private final a<l0> viewModelFactoryProvider;

    public SettingFragment_Factory(a<l0> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static SettingFragment_Factory create(a<l0> viewModelFactoryProvider) {
        return new SettingFragment_Factory(viewModelFactoryProvider);
    }

    /**
     * Builds a new SettingFragment per call; get() fetches the l0 from its provider each time, so
     * nothing is shared here.
     */
    public static SettingFragment newInstance(l0 viewModelFactory) {
        return new SettingFragment(viewModelFactory);
    }

    @Override
    public SettingFragment get() {
        return newInstance(this.viewModelFactoryProvider.get());
    }
}
