/*
 * Declares an empty final class; it has no declared members.
 */
package pl.weldevo.unicorncalendar.di;

public final class ComponentStubQuebec {}
