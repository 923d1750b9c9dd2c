/*
 * Supplies a CalendarRepository built around the Realm it receives, with Singleton scope.
 */
package pl.weldevo.unicorncalendar.di;

import io.realm.Realm;

import javax.inject.Singleton;

import app.repository.CalendarRepository;

public class DatabaseInteractorModule {

    @Singleton
    CalendarRepository provideDatabaseInteractor(final Realm realm) {
        return new CalendarRepository(realm);
    }
}
