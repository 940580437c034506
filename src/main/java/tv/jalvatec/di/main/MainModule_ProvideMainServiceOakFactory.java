/*
 * Supplies MainServiceOak instances to a Dagger graph. get() pulls a Retrofit.Builder from the
 * stored provider and passes it through the static provideMainServiceOak, which delegates to
 * MainModule.INSTANCE. Nothing is cached, so each get() queries the builder provider and calls the
 * module again.
 */
package tv.jalvatec.di.main;

import retrofit2.Retrofit;

import tv.jalvatec.api.main.MainServiceOak;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainModule_ProvideMainServiceOakFactory implements Factory<MainServiceOak> {
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    private MainModule_ProvideMainServiceOakFactory(Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    public static MainModule_ProvideMainServiceOakFactory create(
            Provider<Retrofit.Builder> retrofitBuilderProvider) {
        return new MainModule_ProvideMainServiceOakFactory(retrofitBuilderProvider);
    }

    /**
     * Usable directly when a builder is already at hand; the result passes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static MainServiceOak provideMainServiceOak(Retrofit.Builder retrofitBuilder) {
        MainServiceOak oak = MainModule.INSTANCE.provideMainServiceOak(retrofitBuilder);
        // Throws a NullPointerException if the module returned null, so no caller ever receives a
        // null service.
        Preconditions.checkNotNullFromProvides(oak);
        return oak;
    }

    @Override
    public MainServiceOak get() {
        return provideMainServiceOak(retrofitBuilderProvider.get());
    }
}
