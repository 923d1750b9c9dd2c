package app.di;

import android.content.Context;

import javax.inject.Provider;

/**
 * Each get() reads the current Context and builds the string again; nothing is cached.
 */
public final class ContextStringProvider implements v1.b_2<String> {
  private final Provider<Context> contextProvider;

  public ContextStringProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideContextString(contextProvider.get());
  }

  public static ContextStringProvider create(Provider<Context> contextProvider) {
    return new ContextStringProvider(contextProvider);
  }

  /**
   * Static so a caller that already has a Context can skip the provider.
   */
  public static String provideContextString(Context context) {
    return v1.d_2.c(StoreModule.contextString(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
