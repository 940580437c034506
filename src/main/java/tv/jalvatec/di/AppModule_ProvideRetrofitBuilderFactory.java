/*
 * Supplies a Retrofit.Builder built from five inputs: the Application, SharedPreferences, a
 * SharedPreferences.Editor, the GlobalState<UserState> and a Gson. get pulls a fresh value from
 * each provider in that order and passes them to AppModule.INSTANCE.provideRetrofitBuilder. A null
 * builder is rejected with NullPointerException. The Ftf factory takes the same inputs and differs
 * only in the module method it calls.
 */
package tv.jalvatec.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.google.gson.Gson;

import retrofit2.Retrofit;

import tv.jalvatec.utils.states.GlobalState;
import tv.jalvatec.utils.states.state.UserState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The editor comes from its own provider; this class does not derive it from the
   * SharedPreferences value passed next to it.
   */
  private final Provider<Editor> sharedPreferencesEditorProvider;

  private final Provider<GlobalState<UserState>> globalStateProvider;

  private final Provider<Gson> gsonBuilderProvider;

  private AppModule_ProvideRetrofitBuilderFactory(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Editor> sharedPreferencesEditorProvider,
      Provider<GlobalState<UserState>> globalStateProvider, Provider<Gson> gsonBuilderProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sharedPreferencesEditorProvider = sharedPreferencesEditorProvider;
    this.globalStateProvider = globalStateProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Each provider's get runs once per call, left to right. No value is kept between calls, so a
    // second get call may receive different instances if those providers are unscoped.
    return provideRetrofitBuilder(applicationProvider.get(), sharedPreferencesProvider.get(), sharedPreferencesEditorProvider.get(), globalStateProvider.get(), gsonBuilderProvider.get());
  }

  /**
   * The only way to build the factory, since the constructor is private. The providers are stored
   * as given and are not read until get.
   */
  public static AppModule_ProvideRetrofitBuilderFactory create(
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Editor> sharedPreferencesEditorProvider,
      Provider<GlobalState<UserState>> globalStateProvider, Provider<Gson> gsonBuilderProvider) {
    return new AppModule_ProvideRetrofitBuilderFactory(applicationProvider, sharedPreferencesProvider, sharedPreferencesEditorProvider, globalStateProvider, gsonBuilderProvider);
  }

  /**
   * Static so the builder can be made from values already in hand, without providers. The module's
   * result must be non-null or a NullPointerException is thrown.
   */
  public static Retrofit.Builder provideRetrofitBuilder(Application application,
      SharedPreferences sharedPreferences, Editor prefsEditor, GlobalState<UserState> globalState,
      Gson gsonBuilder) {
    Retrofit.Builder retrofitBuilder = AppModule.INSTANCE.provideRetrofitBuilder(application, sharedPreferences, prefsEditor, globalState, gsonBuilder);
    Preconditions.checkNotNullFromProvides(retrofitBuilder);
    return retrofitBuilder;
  }
}
