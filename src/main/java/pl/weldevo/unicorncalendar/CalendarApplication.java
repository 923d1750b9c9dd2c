/*
 * Sets up the process when it starts. Before onCreate, attachBaseContext installs MultiDex.
 * onCreate then configures the Realm database, builds the Dagger component that fills the injector
 * fields, and installs a ViewPump font interceptor. Last, it publishes the package name, resources
 * and context through static fields. Static getters read appContext, which is assigned only near
 * the end of onCreate, so they see null until then. The activity and support-fragment injector
 * fields are the ones handed back through the interface methods that dagger.android calls.
 */
package pl.weldevo.unicorncalendar;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import dagger.android.support.HasSupportFragmentInjector;

import io.github.inflationx.viewpump.ViewPump;

import androidx.multidex.MultiDex;

import app.misc.PremiumSetup;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.content.res.Resources;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import migration.RealmSchemaMigration;

import javax.inject.Inject;

import pl.weldevo.unicorncalendar.di.DaggerAppComponent;
import pl.weldevo.unicorncalendar.ui.MainActivity;

/**
 * Application entry point. It holds process-wide static state and serves the injectors that
 * components look up through HasActivityInjector and HasSupportFragmentInjector.
 */
public class CalendarApplication extends Application implements HasActivityInjector, HasSupportFragmentInjector {

  public static String packageName;
  private static Resources appResources;
  public static Context appContext;
  /**
   * Written by setMainActivity; this class never clears it, so it keeps pointing at the last
   * activity passed in.
   */
  public static MainActivity mainActivity;

  /**
   * Filled by inject(this) in onCreate or by InjectorFieldSetters; null before either runs.
   */
  @Inject
  DispatchingAndroidInjector<Activity> activityInjector;
  @Inject DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector;
  @Inject DispatchingAndroidInjector<Fragment> fragmentInjector;
  @Inject DispatchingAndroidInjector<Service> serviceInjector;
  @Inject DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector;
  @Inject DispatchingAndroidInjector<ContentProvider> contentProviderInjector;

  /**
   * Reads through appContext rather than appResources, so it throws NullPointerException if called
   * before onCreate has assigned appContext.
   */
  public static Resources getAppResources() {
    return appContext.getResources();
  }

  /** The application context; null until onCreate has assigned appContext. */
  public static Context getContext() {
    return appContext;
  }

  public static Context getAppContext() {
    return appContext;
  }

  /**
   * Runs first in onCreate, before injection, so the default configuration is already set when the
   * component's objects are built. Schema version 2 with RealmSchemaMigration lets an existing
   * file at a lower schema version be migrated when it is opened.
   */
  private void initRealm() {
    Realm.init(this);
    Realm.setDefaultConfiguration(
        new RealmConfiguration.Builder()
            .allowWritesOnUiThread(true)
            .schemaVersion(2)
            .migration(new RealmSchemaMigration())
            .build());
  }

  public static void setMainActivity(MainActivity activity) {
    CalendarApplication.mainActivity = activity;
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Runs here, before onCreate, so classes stored in secondary dex files can be loaded once
    // application code starts.
    MultiDex.install(this);
  }

  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    return activityInjector;
  }

  @Override
  public DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
    return supportFragmentInjector;
  }

  @Override public void onCreate() {
    super.onCreate();
    initRealm();
    // Fills the @Inject fields; until this line activityInjector() and supportFragmentInjector()
    // return null.
    DaggerAppComponent.builder().application(this).build().inject(this);
    packageName = getApplicationContext().getPackageName();

    appResources = getResources();
    // Every inflated view passes through the Calligraphy interceptor, which applies the bundled
    // font file as the default. The font attribute id is passed as a raw int.
    ViewPump.init(ViewPump.builder()
        .addInterceptor(
            new CalligraphyInterceptor(
                new CalligraphyConfig.Builder()
                    .setDefaultFontPath("fonts/caveat_brush.ttf")
                    .setFontAttrId(2130969150)
                    .build()))
        .build());
    // Assigned after the Realm, Dagger and ViewPump setup, so code that calls the static getters
    // during those steps gets null.
    CalendarApplication.appContext = this;

    PremiumSetup.initPremiumHelper(this);
  }


}
