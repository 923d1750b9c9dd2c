package app.di;

/**
 * Stateless and shared; each get() asks StoreModule for Preferences again.
 */
public final class PreferencesProvider implements v1.b_2<Preferences> {

  @Override
  public Preferences get() {
    return providePreferences();
  }

  public static PreferencesProvider create() {
    // The holder class defers building the single instance until first use.
    return Holder.instance;
  }

  public static Preferences providePreferences() {
    return v1.d_2.c(StoreModule.preferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class Holder {

    private static final PreferencesProvider instance = new PreferencesProvider();
  }
}
