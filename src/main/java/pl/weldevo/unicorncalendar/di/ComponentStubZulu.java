/*
 * Declares an empty final class that holds no fields or methods.
 */
package pl.weldevo.unicorncalendar.di;

public final class ComponentStubZulu {}
