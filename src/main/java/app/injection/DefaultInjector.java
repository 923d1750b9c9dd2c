package app.injection;

/**
 * Adds no members to InjectableBase and cannot be subclassed.
 */
public final class DefaultInjector extends InjectableBase {
}
