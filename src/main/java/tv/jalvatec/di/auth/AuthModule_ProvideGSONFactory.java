/*
 * Hands out a Gson from AuthModule.INSTANCE.provideGSON; because the factory has no dependencies,
 * create returns one shared object held in InstanceHolder, while each get still calls the module
 * again.
 */
package tv.jalvatec.di.auth;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthModule_ProvideGSONFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGSON();
  }

  public static AuthModule_ProvideGSONFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGSON() {
    Gson gson = AuthModule.INSTANCE.provideGSON();
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }

  public static final class InstanceHolder {
    /**
     * Built only when create first touches InstanceHolder, so the JVM's class initialization
     * creates this object lazily and exactly once.
     */
    static final AuthModule_ProvideGSONFactory INSTANCE = new AuthModule_ProvideGSONFactory();

    private InstanceHolder() {}
  }
}
