/*
 * Wraps a RealmHelperModule as a Dagger Factory whose get calls provideRealm on every request and
 * rejects a null result.
 */
package pl.weldevo.unicorncalendar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.realm.Realm;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealmHelperModule_ProvideRealmFactory implements Factory<Realm> {
  private final RealmHelperModule module;

  public RealmHelperModule_ProvideRealmFactory(RealmHelperModule module) {
    this.module = module;
  }

  @Override
  public Realm get() {
    // Each call re-runs provideRealm; this factory keeps no cached Realm.
    return proxyProvideRealm(module);
  }

  public static RealmHelperModule_ProvideRealmFactory create(RealmHelperModule module) {
    return new RealmHelperModule_ProvideRealmFactory(module);
  }

  public static Realm proxyProvideRealm(RealmHelperModule instance) {
    // checkNotNull throws a NullPointerException with this message if provideRealm returns null,
    // so callers never receive null.
    return Preconditions.checkNotNull(instance.provideRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
