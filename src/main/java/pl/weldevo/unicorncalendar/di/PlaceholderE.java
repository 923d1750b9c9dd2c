/*
 * Declares an empty final class; nothing can extend it.
 */
package pl.weldevo.unicorncalendar.di;

public final class PlaceholderE {}
