package pl.weldevo.unicorncalendar.di;

import android.app.Application;

import dagger.android.AndroidInjector;

import javax.inject.Singleton;

import pl.weldevo.unicorncalendar.CalendarApplication;

/**
 * Root component that injects dependencies into {@link CalendarApplication}.
 */
@Singleton
public interface AppComponent extends AndroidInjector {

    /**
     * Untyped overload from the raw AndroidInjector. The typed overload below checks the argument
     * at compile time.
     */
    @Override
    void inject(Object p0);

    void inject(final CalendarApplication app);

    /**
     * Builder used by the application class to create this component.
     */
    interface Builder {

        /**
         * The Application must be supplied before build().
         */
        Builder application(Application application);

        AppComponent build();
    }
}
