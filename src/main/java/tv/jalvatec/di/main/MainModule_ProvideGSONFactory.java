/*
 * Hands out a Gson from MainModule.INSTANCE.provideGSON; because the factory has no dependencies,
 * create always returns the single InstanceHolder object, and each get asks the module again.
 */
package tv.jalvatec.di.main;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideGSONFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGSON();
  }

  public static MainModule_ProvideGSONFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGSON() {
    Gson gson = MainModule.INSTANCE.provideGSON();
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }

  public static final class InstanceHolder {
    /**
     * Initialized lazily and once, when create first touches InstanceHolder.
     */
    static final MainModule_ProvideGSONFactory INSTANCE = new MainModule_ProvideGSONFactory();

    private InstanceHolder() {}
  }
}
