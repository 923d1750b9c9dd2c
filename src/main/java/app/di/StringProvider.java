package app.di;

/**
 * Stateless, so one shared instance is enough; each get() asks StoreModule again.
 */
public final class StringProvider implements v1.b_2<String> {

  @Override
  public String get() {
    return provideDefault();
  }

  public static StringProvider create() {
    // Holder is loaded on the first create() call, so the instance is built lazily and exactly
    // once.
    return Holder.instance;
  }

  public static String provideDefault() {
    return v1.d_2.c(StoreModule.defaultString(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class Holder {

    private static final StringProvider instance = new StringProvider();
  }
}
