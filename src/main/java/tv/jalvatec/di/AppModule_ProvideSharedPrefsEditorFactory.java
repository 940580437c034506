package tv.jalvatec.di;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import vk.c_2;
import vk.f_2;
import vk.g_2;

/**
 * The editor comes from whatever sharedPreferencesProvider returns on that call. It follows that
 * provider rather than fixing one SharedPreferences here.
 */
public final class AppModule_ProvideSharedPrefsEditorFactory implements c_2<Editor> {
  private final g_2<SharedPreferences> sharedPreferencesProvider;

  private AppModule_ProvideSharedPrefsEditorFactory(
      g_2<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Editor get() {
    return provideSharedPrefsEditor(sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideSharedPrefsEditorFactory create(
      g_2<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideSharedPrefsEditorFactory(sharedPreferencesProvider);
  }

  /**
   * The result passes f_2.a before it is returned.
   */
  public static Editor provideSharedPrefsEditor(SharedPreferences sharedPreferences) {
    Editor prefsEditor = AppModule.INSTANCE.provideSharedPrefsEditor(sharedPreferences);
    f_2.a(prefsEditor);
    return prefsEditor;
  }
}
