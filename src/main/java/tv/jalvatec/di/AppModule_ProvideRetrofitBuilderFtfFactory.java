/*
 * Supplies a second Retrofit.Builder from the same five inputs as
 * AppModule_ProvideRetrofitBuilderFactory: Application, SharedPreferences, Editor,
 * GlobalState<UserState> and Gson. It routes them to AppModule.INSTANCE.provideRetrofitBuilderFtf
 * instead. get reads each provider afresh, calls that module method and throws
 * NullPointerException if it returns null. Nothing is cached between calls.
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

public final class AppModule_ProvideRetrofitBuilderFtfFactory implements Factory<Retrofit.Builder> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stored independently of sharedPreferencesProvider; the editor is whatever this provider
   * returns.
   */
  private final Provider<Editor> sharedPreferencesEditorProvider;

  private final Provider<GlobalState<UserState>> globalStateProvider;

  private final Provider<Gson> gsonBuilderProvider;

  private AppModule_ProvideRetrofitBuilderFtfFactory(Provider<Application> applicationProvider,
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
    // Arguments are evaluated left to right, so the application provider is read first and the
    // Gson provider last, once each per call.
    return provideRetrofitBuilderFtf(applicationProvider.get(), sharedPreferencesProvider.get(), sharedPreferencesEditorProvider.get(), globalStateProvider.get(), gsonBuilderProvider.get());
  }

  /**
   * Providers are held unread until get. The constructor is private, so this is the only way to
   * build the factory.
   */
  public static AppModule_ProvideRetrofitBuilderFtfFactory create(
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Editor> sharedPreferencesEditorProvider,
      Provider<GlobalState<UserState>> globalStateProvider, Provider<Gson> gsonBuilderProvider) {
    return new AppModule_ProvideRetrofitBuilderFtfFactory(applicationProvider, sharedPreferencesProvider, sharedPreferencesEditorProvider, globalStateProvider, gsonBuilderProvider);
  }

  /**
   * Has the same signature as provideRetrofitBuilder on the sibling factory; only the module
   * method called differs. A change to the shared inputs must be made in both factories to keep
   * them matching.
   */
  public static Retrofit.Builder provideRetrofitBuilderFtf(Application application,
      SharedPreferences sharedPreferences, Editor prefsEditor, GlobalState<UserState> globalState,
      Gson gsonBuilder) {
    Retrofit.Builder retrofitBuilder = AppModule.INSTANCE.provideRetrofitBuilderFtf(application, sharedPreferences, prefsEditor, globalState, gsonBuilder);
    Preconditions.checkNotNullFromProvides(retrofitBuilder);
    return retrofitBuilder;
  }
}
