package tv.jalvatec.di;

import android.app.Application;

import tv.jalvatec.model.Client;

import vk.c_2;
import vk.f_2;
import vk.g_2;

/**
 * Despite the name, the value provided is a Client, made by AppModule from the Application.
 */
public final class AppModule_ProvideUserAgentFactory implements c_2<Client> {
  private final g_2<Application> applicationProvider;

  private AppModule_ProvideUserAgentFactory(g_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Client get() {
    // applicationProvider is read on every call. Nothing is cached here.
    return provideUserAgent(applicationProvider.get());
  }

  public static AppModule_ProvideUserAgentFactory create(
      g_2<Application> applicationProvider) {
    return new AppModule_ProvideUserAgentFactory(applicationProvider);
  }

  public static Client provideUserAgent(Application application) {
    Client client = AppModule.INSTANCE.provideUserAgent(application);
    f_2.a(client);
    return client;
  }
}
