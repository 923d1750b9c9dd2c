/*
 * Binds the Application instance as the Context supplied for injection.
 */
package pl.weldevo.unicorncalendar.di;

import android.app.Application;
import android.content.Context;

abstract class ApplicationModule {

    abstract Context bindContext(Application application);


}
