/*
 * Holds the integer style resource id used for the app theme.
 */
package app.resids;

public final class StyleIds {
  public static final int appTheme = 0x7f160006;
}
