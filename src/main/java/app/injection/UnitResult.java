package app.injection;

/**
 * The single "nothing to report" value that the navigation helpers return.
 */
public final class UnitResult {
  public static final UnitResult INSTANCE = new UnitResult();

  private UnitResult() {
  }
}
