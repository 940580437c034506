/*
 * Supplies the Gson produced by AppModule.INSTANCE and requires it to be non-null.
 */
package tv.jalvatec.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGsonBuilderFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGsonBuilder();
  }

  /**
   * Returns the same stateless factory each time. get still calls the module method on every call,
   * so this class does not make the Gson a singleton.
   */
  public static AppModule_ProvideGsonBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGsonBuilder() {
    Gson gson = AppModule.INSTANCE.provideGsonBuilder();
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }

  public static final class InstanceHolder {
    static final AppModule_ProvideGsonBuilderFactory INSTANCE = new AppModule_ProvideGsonBuilderFactory();

    private InstanceHolder() {}
  }
}
