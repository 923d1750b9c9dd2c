/*
 * Adapts UtilsModule.provideSharedPreferencesHelper into a Dagger Factory: get pulls a Context
 * from its provider, passes it to the module, and rejects a null result. The factory itself caches
 * nothing, so each get builds a new AppPreferences through the module.
 */
package pl.weldevo.unicorncalendar.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.settings.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilsModule_ProvideSharedPreferencesHelperFactory implements Factory<AppPreferences> {
  private final UtilsModule module;

  // Asked for a Context on every get, not at construction.
  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideSharedPreferencesHelperFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    return proxyProvideSharedPreferencesHelper(module, contextProvider.get());
  }

  public static UtilsModule_ProvideSharedPreferencesHelperFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideSharedPreferencesHelperFactory(module, contextProvider);
  }

  public static AppPreferences proxyProvideSharedPreferencesHelper(UtilsModule instance,
      Context context) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSharedPreferencesHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
