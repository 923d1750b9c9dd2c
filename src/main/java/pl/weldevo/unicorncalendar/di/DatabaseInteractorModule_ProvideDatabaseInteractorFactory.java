/*
 * Supplies CalendarRepository objects on demand. create builds the factory from a module and a
 * Realm provider. get fetches a Realm and hands it to proxyProvideDatabaseInteractor, which calls
 * the module's provide method and rejects a null result.
 */
package pl.weldevo.unicorncalendar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import app.repository.CalendarRepository;

public final class DatabaseInteractorModule_ProvideDatabaseInteractorFactory implements Factory<CalendarRepository> {
  private final DatabaseInteractorModule module;
  private final Provider<Realm> realmProvider;

  public DatabaseInteractorModule_ProvideDatabaseInteractorFactory(DatabaseInteractorModule module, Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public CalendarRepository get() {
    // realmProvider is asked again on every call, and the module builds a new repository each
    // time.
    return proxyProvideDatabaseInteractor(module, realmProvider.get());
  }

  public static DatabaseInteractorModule_ProvideDatabaseInteractorFactory create(DatabaseInteractorModule module, Provider<Realm> provider) {
    return new DatabaseInteractorModule_ProvideDatabaseInteractorFactory(module, provider);
  }

  public static CalendarRepository proxyProvideDatabaseInteractor(DatabaseInteractorModule module, Realm realm) {
    // If the module returns null, this throws NullPointerException with the message instead of
    // injecting null.
    return Preconditions.checkNotNull(module.provideDatabaseInteractor(realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
