package pl.weldevo.unicorncalendar;

import injection.DispatchingInjector;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

public final class InjectorFieldSetters {

  /**
   * Stored as given, with no null check; activityInjector() returns this value.
   */
  public static void setActivityInjector(CalendarApplication application,
      DispatchingInjector<Activity> activityInjector) {
    application.activityInjector = activityInjector;
  }

  /**
   * Stored as given; supportFragmentInjector() returns this value.
   */
  public static void setSupportFragmentInjector(CalendarApplication application,
      DispatchingInjector<androidx.fragment.app.Fragment> supportFragmentInjector) {
    application.supportFragmentInjector = supportFragmentInjector;
  }

  public static void setFragmentInjector(CalendarApplication application,
      DispatchingInjector<Fragment> fragmentInjector) {
    application.fragmentInjector = fragmentInjector;
  }

  public static void setServiceInjector(CalendarApplication application,
      DispatchingInjector<Service> serviceInjector) {
    application.serviceInjector = serviceInjector;
  }

  public static void setBroadcastReceiverInjector(CalendarApplication application,
      DispatchingInjector<BroadcastReceiver> broadcastReceiverInjector) {
    application.broadcastReceiverInjector = broadcastReceiverInjector;
  }

  public static void setContentProviderInjector(CalendarApplication application,
      DispatchingInjector<ContentProvider> contentProviderInjector) {
    application.contentProviderInjector = contentProviderInjector;
  }
}
