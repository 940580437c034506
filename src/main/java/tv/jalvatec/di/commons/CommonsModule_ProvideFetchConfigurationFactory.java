/*
 * Supplies an f by handing the Application from the injected provider to
 * CommonsModule.provideFetchConfiguration. This happens on every get() call, and nothing is cached
 * here. The static helpers let callers build the factory or call the module method directly.
 */
package tv.jalvatec.di.commons;

import android.app.Application;

import javax.inject.Provider;

import h.a.a.f;

import java.util.Objects;

public final class CommonsModule_ProvideFetchConfigurationFactory implements Provider {
    private final Provider<Application> applicationProvider;

    public CommonsModule_ProvideFetchConfigurationFactory(Provider<Application> application) {
        this.applicationProvider = application;
    }

    public static CommonsModule_ProvideFetchConfigurationFactory create(Provider<Application> application) {
        return new CommonsModule_ProvideFetchConfigurationFactory(application);
    }

    public static f provideFetchConfiguration(Application application) {
        f provideFetchConfiguration = CommonsModule.provideFetchConfiguration(application);
        // A null from the module method throws NullPointerException with this message, so the null
        // is never passed on to whatever depends on this value.
        Objects.requireNonNull(provideFetchConfiguration, "Cannot return null from a non-@Nullable @Provides method");
        return provideFetchConfiguration;
    }

    @Override
    public f get() {
        // Both the provider and the module method are asked again on each call, so any reuse of
        // one instance depends on them.
        return provideFetchConfiguration(this.applicationProvider.get());
    }
}
