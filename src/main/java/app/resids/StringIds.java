/*
 * Holds integer string resource ids as compile-time constants for resource lookups.
 */
package app.resids;

public final class StringIds {
  public static final int appNameString = 0x7f14013f;

  public static final int dateFormatString = 0x7f140145;
}
