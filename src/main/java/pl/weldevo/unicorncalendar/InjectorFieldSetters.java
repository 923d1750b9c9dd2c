/*
 * Static setters that write the package-private injector fields of a CalendarApplication. They can
 * do this only because they sit in the same package. Each setter plainly overwrites its field with
 * no null check. A call after onCreate replaces the injector that the Dagger component set, and
 * that new value is what activityInjector() and supportFragmentInjector() return from then on.
 */
package pl.weldevo.unicorncalendar;

import dagger.android.DispatchingAndroidInjector;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

public final class InjectorFieldSetters {

  public static void setActivityInjector(CalendarApplication application,
      DispatchingAndroidInjector<Activity> activityInjector) {
    application.activityInjector = activityInjector;
  }

  public static void setSupportFragmentInjector(CalendarApplication application,
      DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector) {
    application.supportFragmentInjector = supportFragmentInjector;
  }

  public static void setFragmentInjector(CalendarApplication application,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    application.fragmentInjector = fragmentInjector;
  }

  public static void setServiceInjector(CalendarApplication application,
      DispatchingAndroidInjector<Service> serviceInjector) {
    application.serviceInjector = serviceInjector;
  }

  public static void setBroadcastReceiverInjector(CalendarApplication application,
      DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector) {
    application.broadcastReceiverInjector = broadcastReceiverInjector;
  }

  public static void setContentProviderInjector(CalendarApplication application,
      DispatchingAndroidInjector<ContentProvider> contentProviderInjector) {
    application.contentProviderInjector = contentProviderInjector;
  }
}
