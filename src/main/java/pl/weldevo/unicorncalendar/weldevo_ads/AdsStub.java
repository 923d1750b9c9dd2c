/*
 * Declares an empty final class with no members.
 */
package pl.weldevo.unicorncalendar.weldevo_ads;

public final class AdsStub {}
