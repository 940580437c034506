/*
 * Supplies a SharedPreferences.Editor derived from a SharedPreferences value, the type that
 * AppModule_ProvideSharedPreferencesFactory produces. AppModule.INSTANCE.provideSharedPrefsEditor
 * does the work, and a null result throws NullPointerException.
 */
package tv.jalvatec.di;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideSharedPrefsEditorFactory implements Factory<Editor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private AppModule_ProvideSharedPrefsEditorFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Editor get() {
    // A SharedPreferences is read from the provider on every call, so each get call repeats the
    // module call. Whether it hands back the same editor depends on that method.
    return provideSharedPrefsEditor(sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideSharedPrefsEditorFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideSharedPrefsEditorFactory(sharedPreferencesProvider);
  }

  /**
   * The result passes Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Editor provideSharedPrefsEditor(SharedPreferences sharedPreferences) {
    Editor prefsEditor = AppModule.INSTANCE.provideSharedPrefsEditor(sharedPreferences);
    Preconditions.checkNotNullFromProvides(prefsEditor);
    return prefsEditor;
  }
}
