/*
 * Supplies a Client by handing the Application to AppModule.INSTANCE.provideUserAgent and
 * rejecting a null result with NullPointerException.
 */
package tv.jalvatec.di;

import android.app.Application;

import tv.jalvatec.model.Client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideUserAgentFactory implements Factory<Client> {
  private final Provider<Application> applicationProvider;

  private AppModule_ProvideUserAgentFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Client get() {
    // Reads the Application anew on each call; no Client is cached here.
    return provideUserAgent(applicationProvider.get());
  }

  public static AppModule_ProvideUserAgentFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideUserAgentFactory(applicationProvider);
  }

  /**
   * Static so a Client can be made from an Application already in hand, without going through a
   * provider.
   */
  public static Client provideUserAgent(Application application) {
    Client client = AppModule.INSTANCE.provideUserAgent(application);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
