/*
 * Produces an e by resolving an f through the injected provider and passing it to
 * CommonsModule.provideFetch on each get() call. Nothing is cached here, and a null module result
 * throws NullPointerException.
 */
package tv.jalvatec.di.commons;

import javax.inject.Provider;

import h.a.a.e;
import h.a.a.f;

import java.util.Objects;

public final class CommonsModule_ProvideFetchFactory implements Provider {
    private final Provider<f> fetchConfigurationProvider;

    public CommonsModule_ProvideFetchFactory(Provider<f> fetchConfigurationProvider) {
        this.fetchConfigurationProvider = fetchConfigurationProvider;
    }

    public static CommonsModule_ProvideFetchFactory create(Provider<f> fetchConfigurationProvider) {
        return new CommonsModule_ProvideFetchFactory(fetchConfigurationProvider);
    }

    public static e provideFetch(f fetchConfiguration) {
        e provideFetch = CommonsModule.provideFetch(fetchConfiguration);
        Objects.requireNonNull(provideFetch, "Cannot return null from a non-@Nullable @Provides method");
        return provideFetch;
    }

    @Override
    public e get() {
        // When the factory that supplies f is the provider passed in, each call here runs that
        // chain again.
        return provideFetch(this.fetchConfigurationProvider.get());
    }
}
