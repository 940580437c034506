package tv.jalvatec.di.main;

import ot.a0_2;

import tv.jalvatec.api.main.MainServiceOak;

import vk.c_2;
import vk.f_2;
import vk.g_2;

/**
 * Supplies MainServiceOak built from the builder that retrofitBuilderProvider returns; the builder
 * is fetched again on every get().
 */
public final class MainModule_ProvideMainServiceOakFactory implements c_2<MainServiceOak> {
    private final g_2<a0_2.b_2> retrofitBuilderProvider;

    private MainModule_ProvideMainServiceOakFactory(g_2<a0_2.b_2> retrofitBuilderProvider) {
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    public static MainModule_ProvideMainServiceOakFactory create(
            g_2<a0_2.b_2> retrofitBuilderProvider) {
        return new MainModule_ProvideMainServiceOakFactory(retrofitBuilderProvider);
    }

    /**
     * Usable directly when a builder is already at hand; the result passes through f_2.a before it
     * is returned.
     */
    public static MainServiceOak provideMainServiceOak(a0_2.b_2 retrofitBuilder) {
        MainServiceOak oak = MainModule.INSTANCE.provideMainServiceOak(retrofitBuilder);
        f_2.a(oak);
        return oak;
    }

    @Override
    public MainServiceOak get() {
        return provideMainServiceOak(retrofitBuilderProvider.get());
    }
}
