/*
 * Turns UtilsModule.provideSoundPoolPlayer into a Dagger Factory: on get it fetches a Context from
 * the provider, hands it to the module and checks the result for null. Nothing is stored between
 * calls, so every get yields a fresh SoundPlayer.
 */
package pl.weldevo.unicorncalendar.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.misc.SoundPlayer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilsModule_ProvideSoundPoolPlayerFactory implements Factory<SoundPlayer> {
  private final UtilsModule module;

  // Queried lazily, once per get call.
  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideSoundPoolPlayerFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SoundPlayer get() {
    return proxyProvideSoundPoolPlayer(module, contextProvider.get());
  }

  public static UtilsModule_ProvideSoundPoolPlayerFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideSoundPoolPlayerFactory(module, contextProvider);
  }

  public static SoundPlayer proxyProvideSoundPoolPlayer(UtilsModule instance, Context context) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideSoundPoolPlayer(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
