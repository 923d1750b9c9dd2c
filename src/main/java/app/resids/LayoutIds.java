/*
 * Holds integer layout resource ids as compile-time constants that other code can reference
 * directly.
 */
package app.resids;

public final class LayoutIds {
  public static final int itemLayout = 0x7f030003;

  public static final int headerLayout = 0x7f03000d;

  public static final int dayLayout = 0x7f03000e;

  public static final int eventLayout = 0x7f03000f;
}
