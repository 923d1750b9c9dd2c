package app.di;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds a new Config on every get(), reading all three providers each time; a null from
 * intProvider throws when unboxed to int.
 */
public final class ConfigFactory implements v1.b_2<Config> {
  private final Provider<Context> contextProvider;

  private final Provider<String> stringProvider;

  private final Provider<Integer> intProvider;

  public ConfigFactory(Provider<Context> contextProvider, Provider<String> stringProvider,
      Provider<Integer> intProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.intProvider = intProvider;
  }

  @Override
  public Config get() {
    return newInstance(contextProvider.get(), stringProvider.get(), intProvider.get());
  }

  public static ConfigFactory create(Provider<Context> contextProvider, Provider<String> stringProvider,
      Provider<Integer> intProvider) {
    return new ConfigFactory(contextProvider, stringProvider, intProvider);
  }

  /**
   * Static so the values can be passed directly, without wrapping them in providers.
   */
  public static Config newInstance(Context context, String str, int i10) {
    return new Config(context, str, i10);
  }
}
