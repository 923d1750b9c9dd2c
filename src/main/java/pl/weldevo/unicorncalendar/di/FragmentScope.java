/*
 * Defines a javax.inject scope annotation, retained at runtime, with no members.
 */
package pl.weldevo.unicorncalendar.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
