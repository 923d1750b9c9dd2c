/*
 * Builds and holds the app's object graph: Builder takes the Application, supplies default modules
 * and constructs the component, whose initialize step creates one builder-provider per screen
 * class plus the shared sound player, Realm, repository and preferences providers.
 * inject(CalendarApplication) sets six dispatching injectors on the application, each made from a
 * freshly built copy of the same 18-entry class-to-builder map. When an activity or fragment is
 * later injected through such a dispatcher, its class picks a builder that is seeded with that
 * screen, built into a subcomponent and asked to inject it. Activity subcomponents hand out a
 * presenter cached per subcomponent, while fragment subcomponents take a new presenter from the
 * outer get...Presenter methods, which fill in the four shared dependencies. Builder.application
 * must be called before build, and initialize must set the Realm provider before the repository
 * provider.
 */
package pl.weldevo.unicorncalendar.di;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import io.realm.Realm;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import about.AboutContract;
import about.AboutPresenterFactory;
import about.AboutPresenter;
import addevent.AddEventPresenterFactory;
import addtodo.AddToDoContract;
import addtodo.AddToDoPresenter;
import addtodo.AddToDoPresenterFactory;
import app.base.BaseDialogFragmentInjector;
import app.base.BaseActivityInjector;
import app.base.BaseFragmentInjector;
import app.base.BaseCalendarPresenter_MembersInjector;
import base.PresenterActivityInjector;
import app.calendar.decor.CalendarConfigInjector;
import app.calendar.decor.CalendarConfigProvider;
import app.calendar.decor.DefaultCalendarConfig;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import details.EventDetailsContract;
import details.EventDetailsPresenter;
import details.EventDetailsPresenterFactory;
import edit.EditEventContract;
import edit.EditEventPresenterFactory;
import editevent.EditEventPresenter;
import events.EventsContract;
import events.EventsPresenterFactory;
import tasks.TasksPresenter;
import futureevents.FutureEventsContract;
import futureevents.FutureEventsPresenter;
import futureevents.FutureEventsPresenterFactory;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import main.MainContract;
import main.MainPresenter;
import main.MainPresenterFactory;
import menu.MenuContract;
import menu.MenuPresenter;
import menu.MenuPresenterFactory;
import menucontent.MenuContentContract;
import menucontent.MenuContentPresenterFactory;
import menucontent.MenuContentPresenter;
import app.misc.SoundPlayer;
import moreapps.MoreAppsContract;
import moreapps.MoreAppsPresenterFactory;
import moreapps.MoreAppsPresenter;
import picker.PickerPresenter;
import picker.PickerPresenterFactory;
import repeater.RepeaterContract;
import repeater.RepeaterPresenterFactory;
import repeater.RepeaterPresenter;
import reminder.ReminderContract;
import reminder.ReminderPresenterFactory;
import reminder.ReminderPresenter;
import app.repository.CalendarRepository;
import rewardedad.RewardedAdContract;
import rewardedad.RewardedAdPresenter;
import rewardedad.RewardedAdPresenterFactory;
import app.settings.AppPreferences;
import app.settings.SettingsContract;
import app.settings.SettingsPresenter;
import app.settings.SettingsPresenterFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import todo.ToDoContract;
import todo.ToDoPresenter;
import todo.ToDoPresenterFactory;
import pl.weldevo.unicorncalendar.CalendarApplication;
import pl.weldevo.unicorncalendar.InjectorFieldSetters;
import pl.weldevo.unicorncalendar.ui.MainActivity;
import pl.weldevo.unicorncalendar.ui.calendar.CalendarFragment;
import pl.weldevo.unicorncalendar.ui.event.activity.FutureEventsActivity;
import pl.weldevo.unicorncalendar.ui.event.add.AddEventActivity;
import pl.weldevo.unicorncalendar.ui.event.add.EventAddDataSource;
import pl.weldevo.unicorncalendar.ui.event.add.EventAddRepository;
import pl.weldevo.unicorncalendar.ui.event.add.repeat.RepeaterDialogFragment;
import pl.weldevo.unicorncalendar.ui.event.details.EventDetailsActivity;
import pl.weldevo.unicorncalendar.ui.event.edit.EditEventDialogFragment;
import pl.weldevo.unicorncalendar.ui.event.fragment.EventsFragment;
import pl.weldevo.unicorncalendar.ui.menu.MenuActivity;
import pl.weldevo.unicorncalendar.ui.menu.about.AboutDialogFragment;
import pl.weldevo.unicorncalendar.ui.menu.content.MenuContentDialogFragment;
import pl.weldevo.unicorncalendar.ui.menu.moreapps.MoreAppsDialogFragment;
import pl.weldevo.unicorncalendar.ui.picker.PickerDialogFragment;
import pl.weldevo.unicorncalendar.ui.reminder.picker.ReminderDialogFragment;
import pl.weldevo.unicorncalendar.ui.rewardedvideo.RewardedAdActivity;
import pl.weldevo.unicorncalendar.ui.settings.SettingsActivity;
import pl.weldevo.unicorncalendar.ui.todo.ToDoActivity;
import pl.weldevo.unicorncalendar.ui.todo.add.AddToDoActivity;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the Application given to Builder; the sound player and preferences factories take it as
   * their input, and it stays the same for the component's whole life.
   */
  private Provider<Application> applicationProvider;

  /**
   * Like the seventeen fields after it, this holds an anonymous Provider whose get() returns a
   * brand-new builder on every call, so no seed is carried over from one injected screen to the
   * next; each of the eighteen appears exactly once as a value in
   * getMapOfClassOfAndProviderOfFactoryOf.
   */
  private Provider<ActivityBindingModule_RewardedAdActivity.RewardedAdActivitySubcomponent.Builder> rewardedAdActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_FutureEventsActivity.FutureEventsActivitySubcomponent.Builder> futureEventsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_MenuActivity.MenuActivitySubcomponent.Builder> menuActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_AboutDialogFragment.AboutDialogFragmentSubcomponent.Builder> aboutDialogFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_MoreAppsDialogFragment.MoreAppsDialogFragmentSubcomponent.Builder> moreAppsDialogFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_MenuContentDialogFragment.MenuContentDialogFragmentSubcomponent.Builder> menuContentDialogFragmentSubcomponentBuilderProvider;

  /**
   * Its builder type comes from ActivityBindingModule_AddTaskActivity, yet the map keys it to
   * AddEventActivity, which is also the class its builder seeds and injects.
   */
  private Provider<ActivityBindingModule_AddTaskActivity.AddEventActivitySubcomponent.Builder> addEventActivitySubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_ReminderDialogFragment.ReminderDialogFragmentSubcomponent.Builder> reminderDialogFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_CalendarFragment.CalendarFragmentSubcomponent.Builder> calendarFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ToDoActivity.ToDoActivitySubcomponent.Builder> toDoActivitySubcomponentBuilderProvider;

  /**
   * Its builder type comes from FragmentBindingModule_TasksFragment, yet the map keys it to
   * EventsFragment, the class its builder seeds and injects.
   */
  private Provider<FragmentBindingModule_TasksFragment.EventsFragmentSubcomponent.Builder> eventsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_RepeaterDialogFragment.RepeaterDialogFragmentSubcomponent.Builder> repeaterDialogFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_PickerDialogFragment.PickerDialogFragmentSubcomponent.Builder> pickerDialogFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_EventDetailsActivity.EventDetailsActivitySubcomponent.Builder> eventDetailsActivitySubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_EditEventDialogFragment.EditEventDialogFragmentSubcomponent.Builder> editEventDialogFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AddToDoActivity.AddToDoActivitySubcomponent.Builder> addToDoActivitySubcomponentBuilderProvider;

  /**
   * Cached through DoubleCheck, so the first get() creates the SoundPlayer and every presenter
   * made by this component afterwards receives that same instance.
   */
  private Provider<SoundPlayer> provideSoundPoolPlayerProvider;

  /**
   * Cached like the sound player: one AppPreferences per component, handed to the presenter
   * factories of activities and to every fragment presenter.
   */
  private Provider<AppPreferences> provideSharedPreferencesHelperProvider;

  /**
   * Activity presenter factories receive this provider object; the fragment presenter path does
   * not use it and calls proxyProvideRealm on realmHelperModule directly instead.
   */
  private Provider<Realm> provideRealmProvider;

  /**
   * Cached per component, so activity presenters (through their factories) and fragment presenters
   * (through get() in the inject...Presenter methods) see one and the same CalendarRepository.
   */
  private Provider<CalendarRepository> provideDatabaseInteractorProvider;

  /**
   * Kept after construction because the inject...Presenter methods below pass it to
   * RealmHelperModule_ProvideRealmFactory.proxyProvideRealm on every call, bypassing
   * provideRealmProvider.
   */
  private final RealmHelperModule realmHelperModule;

  /**
   * Only Builder.build calls this constructor. The module is stored here because initialize only
   * hands realmHelperModuleParam to the Realm factory and keeps no field of its own for it.
   */
  private DaggerAppComponent(UtilsModule utilsModuleParam,
      RealmHelperModule realmHelperModuleParam,
      DatabaseInteractorModule databaseInteractorModuleParam, Application applicationParam) {
    this.realmHelperModule = realmHelperModuleParam;
    initialize(utilsModuleParam, realmHelperModuleParam, databaseInteractorModuleParam,
        applicationParam);
  }

  /**
   * Entry point for creating the component: each call returns a new Builder, whose
   * application(...) must be called before build() or build throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. The eighteen builder-provider blocks come first and depend on
   * nothing; the shared providers follow in dependency order: application wrapper, sound player,
   * Realm, repository, preferences.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final UtilsModule utilsModuleParam,
      final RealmHelperModule realmHelperModuleParam,
      final DatabaseInteractorModule databaseInteractorModuleParam,
      final Application applicationParam) {
    // The anonymous Provider is an inner class of this component, and so is the builder it
    // creates, so a subcomponent built from it reaches the outer providers through
    // DaggerAppComponent.this.
    this.rewardedAdActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_RewardedAdActivity.RewardedAdActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_RewardedAdActivity.RewardedAdActivitySubcomponent.Builder get() {
        return new RewardedAdActivitySubcomponentBuilder();
      }
    };
    this.futureEventsActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_FutureEventsActivity.FutureEventsActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_FutureEventsActivity.FutureEventsActivitySubcomponent.Builder get() {
        return new FutureEventsActivitySubcomponentBuilder();
      }
    };
    this.menuActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MenuActivity.MenuActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_MenuActivity.MenuActivitySubcomponent.Builder get() {
        return new MenuActivitySubcomponentBuilder();
      }
    };
    this.mainActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.aboutDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentBindingModule_AboutDialogFragment.AboutDialogFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBindingModule_AboutDialogFragment.AboutDialogFragmentSubcomponent.Builder get() {
        return new AboutDialogFragmentSubcomponentBuilder();
      }
    };
    this.moreAppsDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentBindingModule_MoreAppsDialogFragment.MoreAppsDialogFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBindingModule_MoreAppsDialogFragment.MoreAppsDialogFragmentSubcomponent.Builder get() {
        return new MoreAppsDialogFragmentSubcomponentBuilder();
      }
    };
    this.settingsActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Builder get() {
        return new SettingsActivitySubcomponentBuilder();
      }
    };
    this.menuContentDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentBindingModule_MenuContentDialogFragment.MenuContentDialogFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBindingModule_MenuContentDialogFragment.MenuContentDialogFragmentSubcomponent.Builder get() {
        return new MenuContentDialogFragmentSubcomponentBuilder();
      }
    };
    this.addEventActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_AddTaskActivity.AddEventActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_AddTaskActivity.AddEventActivitySubcomponent.Builder get() {
        return new AddEventActivitySubcomponentBuilder();
      }
    };
    this.reminderDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentBindingModule_ReminderDialogFragment.ReminderDialogFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBindingModule_ReminderDialogFragment.ReminderDialogFragmentSubcomponent.Builder get() {
        return new ReminderDialogFragmentSubcomponentBuilder();
      }
    };
    this.calendarFragmentSubcomponentBuilderProvider = new Provider<FragmentBindingModule_CalendarFragment.CalendarFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBindingModule_CalendarFragment.CalendarFragmentSubcomponent.Builder get() {
        return new CalendarFragmentSubcomponentBuilder();
      }
    };
    this.toDoActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_ToDoActivity.ToDoActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_ToDoActivity.ToDoActivitySubcomponent.Builder get() {
        return new ToDoActivitySubcomponentBuilder();
      }
    };
    this.eventsFragmentSubcomponentBuilderProvider = new Provider<FragmentBindingModule_TasksFragment.EventsFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBindingModule_TasksFragment.EventsFragmentSubcomponent.Builder get() {
        return new EventsFragmentSubcomponentBuilder();
      }
    };
    this.repeaterDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentBindingModule_RepeaterDialogFragment.RepeaterDialogFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBindingModule_RepeaterDialogFragment.RepeaterDialogFragmentSubcomponent.Builder get() {
        return new RepeaterDialogFragmentSubcomponentBuilder();
      }
    };
    this.pickerDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentBindingModule_PickerDialogFragment.PickerDialogFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBindingModule_PickerDialogFragment.PickerDialogFragmentSubcomponent.Builder get() {
        return new PickerDialogFragmentSubcomponentBuilder();
      }
    };
    this.eventDetailsActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_EventDetailsActivity.EventDetailsActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_EventDetailsActivity.EventDetailsActivitySubcomponent.Builder get() {
        return new EventDetailsActivitySubcomponentBuilder();
      }
    };
    this.editEventDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentBindingModule_EditEventDialogFragment.EditEventDialogFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBindingModule_EditEventDialogFragment.EditEventDialogFragmentSubcomponent.Builder get() {
        return new EditEventDialogFragmentSubcomponentBuilder();
      }
    };
    this.addToDoActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_AddToDoActivity.AddToDoActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_AddToDoActivity.AddToDoActivitySubcomponent.Builder get() {
        return new AddToDoActivitySubcomponentBuilder();
      }
    };
    // Must come before the sound player and preferences lines, which read applicationProvider;
    // moved below them, those factories would receive null.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The raw Provider cast drops the generic check on applicationProvider when handing it to the
    // factory. DoubleCheck.provider makes the wrapped factory run at most once for this component.
    this.provideSoundPoolPlayerProvider = DoubleCheck.provider(UtilsModule_ProvideSoundPoolPlayerFactory
        .create(utilsModuleParam, (Provider) applicationProvider));
    // provideRealmProvider must be set before the repository factory on the next line, which takes
    // it as an argument; swapping the two would pass null. Unlike the sound player, repository and
    // preferences providers, this one is not wrapped in DoubleCheck.provider, so every get() goes
    // straight to RealmHelperModule_ProvideRealmFactory.
    this.provideRealmProvider = RealmHelperModule_ProvideRealmFactory.create(realmHelperModuleParam);
    this.provideDatabaseInteractorProvider = DoubleCheck.provider(DatabaseInteractorModule_ProvideDatabaseInteractorFactory
        .create(databaseInteractorModuleParam, provideRealmProvider));
    // Uses the same UtilsModule instance and application wrapper as the sound player; cached, so
    // AppPreferences is built from the application once and reused by every later get().
    this.provideSharedPreferencesHelperProvider = DoubleCheck.provider(UtilsModule_ProvideSharedPreferencesHelperFactory
        .create(utilsModuleParam, (Provider) applicationProvider));
  }

  /**
   * The typed overload: fills the application's injector fields directly, with no lookup or cast.
   */
  @Override
  public void inject(CalendarApplication application) {
    injectCalendarApplication(application);
  }

  /**
   * The raw AndroidInjector overload that AppComponent redeclares; the argument must be the
   * CalendarApplication.
   */
  @Override
  public void inject(Object application) {
    CalendarApplicationInjector.injectApplication(this, application);
  }

  /**
   * Each call creates a new DispatchingAndroidInjector from a newly built class-keyed map and an
   * empty class-name-keyed map, so lookups go only by the exact class of the instance among the
   * eighteen keys.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * The map holds only the eighteen activity and fragment classes, so a BroadcastReceiver given to
   * this injector finds no factory, and DispatchingAndroidInjector.inject then throws
   * IllegalArgumentException.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver(

  ) {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Shares the same map as the receiver injector, so a Service finds no matching key either; the
   * content provider injector that follows is in the same position.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Dispatcher for framework android.app.Fragment; besides the application field, every activity
   * injection also receives one through obtainFragmentInjector.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Each of the six setters gets its own dispatcher from a separate getter call, so one
   * application injection builds six maps. Returns the instance it was given; inject ignores the
   * return value.
   */
  private CalendarApplication injectCalendarApplication(CalendarApplication instance) {
    InjectorFieldSetters.setActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    InjectorFieldSetters.setBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    InjectorFieldSetters.setServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    InjectorFieldSetters.setContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    InjectorFieldSetters.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    // The support dispatcher is typed on androidx.fragment.app.Fragment, unlike the framework
    // Fragment dispatcher set just before it.
    InjectorFieldSetters.setSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
    return instance;
  }

  /**
   * Builds a new map on every call. The 18 passed to MapBuilder is the expected size and matches
   * the eighteen put calls, each with a distinct class key. The raw Provider casts let a Provider
   * of a concrete builder type be stored as a Provider of AndroidInjector.Factory. Example:
   * injecting a MainActivity looks up MainActivity.class, calls get() for a new
   * MainActivitySubcomponentBuilder, and the dispatcher turns it into a
   * MainActivitySubcomponentImpl seeded with that activity and injects it.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(

  ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(18)
        .put(MenuActivity.class, (Provider) menuActivitySubcomponentBuilderProvider)
        .put(FutureEventsActivity.class, (Provider) futureEventsActivitySubcomponentBuilderProvider)
        .put(RewardedAdActivity.class, (Provider) rewardedAdActivitySubcomponentBuilderProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
        .put(EventDetailsActivity.class, (Provider) eventDetailsActivitySubcomponentBuilderProvider)
        .put(ToDoActivity.class, (Provider) toDoActivitySubcomponentBuilderProvider)
        .put(AddToDoActivity.class, (Provider) addToDoActivitySubcomponentBuilderProvider)
        .put(AddEventActivity.class, (Provider) addEventActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(EditEventDialogFragment.class, (Provider) editEventDialogFragmentSubcomponentBuilderProvider)
        .put(RepeaterDialogFragment.class, (Provider) repeaterDialogFragmentSubcomponentBuilderProvider)
        .put(MoreAppsDialogFragment.class, (Provider) moreAppsDialogFragmentSubcomponentBuilderProvider)
        .put(AboutDialogFragment.class, (Provider) aboutDialogFragmentSubcomponentBuilderProvider)
        .put(ReminderDialogFragment.class, (Provider) reminderDialogFragmentSubcomponentBuilderProvider)
        .put(PickerDialogFragment.class, (Provider) pickerDialogFragmentSubcomponentBuilderProvider)
        .put(EventsFragment.class, (Provider) eventsFragmentSubcomponentBuilderProvider)
        .put(CalendarFragment.class, (Provider) calendarFragmentSubcomponentBuilderProvider)
        .put(MenuContentDialogFragment.class, (Provider) menuContentDialogFragmentSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Builder for a MainActivity subcomponent. seedInstance rejects null through checkNotNull. build
   * fails through checkBuilderRequirement if seedInstance was never called, so a subcomponent is never built
   * without a seed. Every subcomponent builder below follows the same rule.
   */
  private final class MainActivitySubcomponentBuilder extends ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder {
    /**
     * Set only by seedInstance; build passes it to the impl constructor, which passes it on to
     * initialize.
     */
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_MainActivity.MainActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * A new instance exists per injection, because the map's provider makes a new builder each time;
   * so the DoubleCheck in presenterProvider caches one MainPresenter per injected activity, not
   * one per app.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    /**
     * Uncached provider from MainPresenterFactory; each get() on it builds a new MainPresenter.
     */
    private Provider<MainPresenter> mainPresenterProvider;

    private Provider<MainContract> presenterProvider;

    private MainActivitySubcomponentImpl(MainActivity seedInstance) {
      initialize(seedInstance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity seedInstance) {
      // The four arguments are the outer component's provider objects themselves, not values, so
      // whatever the factory obtains from them comes from the component's caches, except Realm,
      // whose provider is uncached.
      this.mainPresenterProvider = MainPresenterFactory.create(DaggerAppComponent.soundPoolPlayerProviderOf(DaggerAppComponent.this), DaggerAppComponent.realmProviderOf(DaggerAppComponent.this), DaggerAppComponent.databaseInteractorProviderOf(DaggerAppComponent.this), DaggerAppComponent.sharedPreferencesHelperProviderOf(DaggerAppComponent.this));
      // The raw cast lets the MainPresenter provider be stored as a Provider<MainContract>.
      // injectMainActivity casts the value to MainPresenter when setting it.
      this.presenterProvider = DoubleCheck.provider((Provider) mainPresenterProvider);
    }

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    /**
     * Sets the support and framework fragment injectors before the presenter; each obtain call
     * builds a new dispatcher with its own map.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivityInjector.setFragmentInjector(instance, DaggerAppComponent.obtainSupportFragmentInjector(DaggerAppComponent.this));
      BaseActivityInjector.setFrameworkFragmentInjector(instance, DaggerAppComponent.obtainFragmentInjector(DaggerAppComponent.this));
      // presenterProvider is typed on MainContract, so get() returns that type and is cast back to
      // MainPresenter; because initialize wires it with a raw cast, this cast is what restores the
      // concrete type, and any other object would fail here with ClassCastException.
      BaseActivityInjector.setPresenter(instance, (MainPresenter) presenterProvider.get());
      return instance;
    }
  }

  private final class AddEventActivitySubcomponentBuilder extends ActivityBindingModule_AddTaskActivity.AddEventActivitySubcomponent.Builder {
    private AddEventActivity seedInstance;

    @Override
    public void seedInstance(AddEventActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_AddTaskActivity.AddEventActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AddEventActivity.class);
      return new AddEventActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same shape as the MainActivity subcomponent: a new instance per injection, with one cached
   * presenter per injected AddEventActivity.
   */
  private final class AddEventActivitySubcomponentImpl implements ActivityBindingModule_AddTaskActivity.AddEventActivitySubcomponent {
    /**
     * Holds the uncached provider from AddEventPresenterFactory, typed on EventAddRepository.
     */
    private Provider<EventAddRepository> addEventPresenterProvider;

    /**
     * The cached wrapper, retyped to EventAddDataSource through the raw cast in initialize; its
     * value goes to setPresenter with no further cast.
     */
    private Provider<EventAddDataSource> addTaskPresenterProvider;

    private AddEventActivitySubcomponentImpl(AddEventActivity seedInstance) {
      initialize(seedInstance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddEventActivity seedInstance) {
      this.addEventPresenterProvider = AddEventPresenterFactory.create(DaggerAppComponent.soundPoolPlayerProviderOf(DaggerAppComponent.this), DaggerAppComponent.realmProviderOf(DaggerAppComponent.this), DaggerAppComponent.databaseInteractorProviderOf(DaggerAppComponent.this), DaggerAppComponent.sharedPreferencesHelperProviderOf(DaggerAppComponent.this));
      // Must follow the previous line: DoubleCheck.provider rejects a null delegate, so wrapping
      // before the factory provider exists would throw. Wrapping makes the presenter be created on
      // the first get() and reused after that.
      this.addTaskPresenterProvider = DoubleCheck.provider((Provider) addEventPresenterProvider);
    }

    @Override
    public void inject(AddEventActivity instance) {
      injectAddEventActivity(instance);
    }

    private AddEventActivity injectAddEventActivity(AddEventActivity instance) {
      BaseActivityInjector.setFragmentInjector(instance, DaggerAppComponent.obtainSupportFragmentInjector(DaggerAppComponent.this));
      BaseActivityInjector.setFrameworkFragmentInjector(instance, DaggerAppComponent.obtainFragmentInjector(DaggerAppComponent.this));
      BaseActivityInjector.setPresenter(instance, addTaskPresenterProvider.get());
      return instance;
    }
  }

  private final class AddToDoActivitySubcomponentBuilder extends ActivityBindingModule_AddToDoActivity.AddToDoActivitySubcomponent.Builder {
    private AddToDoActivity seedInstance;

    @Override
    public void seedInstance(AddToDoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_AddToDoActivity.AddToDoActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AddToDoActivity.class);
      return new AddToDoActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class AddToDoActivitySubcomponentImpl implements ActivityBindingModule_AddToDoActivity.AddToDoActivitySubcomponent {
    /**
     * Uncached provider from AddToDoPresenterFactory, typed on AddToDoContract.
     */
    private Provider<AddToDoContract> addToDoPresenterProvider;

    /**
     * Cached wrapper over the field above, retyped to AddToDoPresenter by the raw cast, so
     * injectAddToDoActivity needs no cast.
     */
    private Provider<AddToDoPresenter> addToDoPresenterProvider2;

    private AddToDoActivitySubcomponentImpl(AddToDoActivity seedInstance) {
      initialize(seedInstance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddToDoActivity seedInstance) {
      this.addToDoPresenterProvider = AddToDoPresenterFactory.create(DaggerAppComponent.soundPoolPlayerProviderOf(DaggerAppComponent.this), DaggerAppComponent.realmProviderOf(DaggerAppComponent.this), DaggerAppComponent.databaseInteractorProviderOf(DaggerAppComponent.this), DaggerAppComponent.sharedPreferencesHelperProviderOf(DaggerAppComponent.this));
      this.addToDoPresenterProvider2 = DoubleCheck.provider((Provider) addToDoPresenterProvider);
    }

    @Override
    public void inject(AddToDoActivity instance) {
      injectAddToDoActivity(instance);
    }

    private AddToDoActivity injectAddToDoActivity(AddToDoActivity instance) {
      BaseActivityInjector.setFragmentInjector(instance, DaggerAppComponent.obtainSupportFragmentInjector(DaggerAppComponent.this));
      BaseActivityInjector.setFrameworkFragmentInjector(instance, DaggerAppComponent.obtainFragmentInjector(DaggerAppComponent.this));
      BaseActivityInjector.setPresenter(instance, addToDoPresenterProvider2.get());
      return instance;
    }
  }

  private final class ToDoActivitySubcomponentBuilder extends ActivityBindingModule_ToDoActivity.ToDoActivitySubcomponent.Builder {
    private ToDoActivity seedInstance;

    @Override
    public void seedInstance(ToDoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_ToDoActivity.ToDoActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ToDoActivity.class);
      return new ToDoActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class ToDoActivitySubcomponentImpl implements ActivityBindingModule_ToDoActivity.ToDoActivitySubcomponent {
    private Provider<ToDoContract> toDoPresenterProvider;

    private Provider<ToDoPresenter> toDoPresenterProvider2;

    private ToDoActivitySubcomponentImpl(ToDoActivity seedInstance) {
      initialize(seedInstance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ToDoActivity seedInstance) {
      this.toDoPresenterProvider = ToDoPresenterFactory.create(DaggerAppComponent.soundPoolPlayerProviderOf(DaggerAppComponent.this), DaggerAppComponent.realmProviderOf(DaggerAppComponent.this), DaggerAppComponent.databaseInteractorProviderOf(DaggerAppComponent.this), DaggerAppComponent.sharedPreferencesHelperProviderOf(DaggerAppComponent.this));
      this.toDoPresenterProvider2 = DoubleCheck.provider((Provider) toDoPresenterProvider);
    }

    @Override
    public void inject(ToDoActivity instance) {
      injectToDoActivity(instance);
    }

    private ToDoActivity injectToDoActivity(ToDoActivity instance) {
      BaseActivityInjector.setFragmentInjector(instance, DaggerAppComponent.obtainSupportFragmentInjector(DaggerAppComponent.this));
      BaseActivityInjector.setFrameworkFragmentInjector(instance, DaggerAppComponent.obtainFragmentInjector(DaggerAppComponent.this));
      BaseActivityInjector.setPresenter(instance, toDoPresenterProvider2.get());
      return instance;
    }
  }

  private final class SettingsActivitySubcomponentBuilder extends ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Builder {
    private SettingsActivity seedInstance;

    @Override
    public void seedInstance(SettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SettingsActivity.class);
      return new SettingsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Here the cached wrapper is typed on SettingsContract, and setPresenter receives that type as
   * it is, with no cast back to SettingsPresenter.
   */
  private final class SettingsActivitySubcomponentImpl implements ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent {
    private Provider<SettingsPresenter> settingsPresenterProvider;

    private Provider<SettingsContract> mvpPresenterProvider;

    private SettingsActivitySubcomponentImpl(SettingsActivity seedInstance) {
      initialize(seedInstance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsActivity seedInstance) {
      this.settingsPresenterProvider = SettingsPresenterFactory.create(DaggerAppComponent.soundPoolPlayerProviderOf(DaggerAppComponent.this), DaggerAppComponent.realmProviderOf(DaggerAppComponent.this), DaggerAppComponent.databaseInteractorProviderOf(DaggerAppComponent.this), DaggerAppComponent.sharedPreferencesHelperProviderOf(DaggerAppComponent.this));
      this.mvpPresenterProvider = DoubleCheck.provider((Provider) settingsPresenterProvider);
    }

    @Override
    public void inject(SettingsActivity instance) {
      injectSettingsActivity(instance);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivityInjector.setFragmentInjector(instance, DaggerAppComponent.obtainSupportFragmentInjector(DaggerAppComponent.this));
      BaseActivityInjector.setFrameworkFragmentInjector(instance, DaggerAppComponent.obtainFragmentInjector(DaggerAppComponent.this));
      BaseActivityInjector.setPresenter(instance, mvpPresenterProvider.get());
      return instance;
    }
  }

  private final class RewardedAdActivitySubcomponentBuilder extends ActivityBindingModule_RewardedAdActivity.RewardedAdActivitySubcomponent.Builder {
    private RewardedAdActivity seedInstance;

    @Override
    public void seedInstance(RewardedAdActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_RewardedAdActivity.RewardedAdActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RewardedAdActivity.class);
      return new RewardedAdActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * rewardedAdPresenterProvider holds the uncached factory and mvpPresenterProvider the cached
   * wrapper typed on RewardedAdPresenter; initialize assigns them in that order.
   */
  private final class RewardedAdActivitySubcomponentImpl implements ActivityBindingModule_RewardedAdActivity.RewardedAdActivitySubcomponent {
    private Provider<RewardedAdPresenter> mvpPresenterProvider;

    private Provider<RewardedAdContract> rewardedAdPresenterProvider;

    private RewardedAdActivitySubcomponentImpl(RewardedAdActivity seedInstance) {
      initialize(seedInstance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RewardedAdActivity seedInstance) {
      this.rewardedAdPresenterProvider = RewardedAdPresenterFactory.create(DaggerAppComponent.soundPoolPlayerProviderOf(DaggerAppComponent.this), DaggerAppComponent.realmProviderOf(DaggerAppComponent.this), DaggerAppComponent.databaseInteractorProviderOf(DaggerAppComponent.this), DaggerAppComponent.sharedPreferencesHelperProviderOf(DaggerAppComponent.this));
      this.mvpPresenterProvider = DoubleCheck.provider((Provider) rewardedAdPresenterProvider);
    }

    @Override
    public void inject(RewardedAdActivity instance) {
      injectRewardedAdActivity(instance);
    }

    /**
     * Unlike the other activities, RewardedAdActivity is filled through
     * DaggerAppCompatActivity_MembersInjector and PresenterActivityInjector rather than BaseActivityInjector.
     */
    private RewardedAdActivity injectRewardedAdActivity(RewardedAdActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.obtainSupportFragmentInjector(DaggerAppComponent.this));
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.obtainFragmentInjector(DaggerAppComponent.this));
      // The presenter is the one cached in mvpPresenterProvider for this subcomponent, set after
      // both fragment injectors.
      PresenterActivityInjector.setPresenter(instance, mvpPresenterProvider.get());
      return instance;
    }
  }

  private final class PickerDialogFragmentSubcomponentBuilder extends FragmentBindingModule_PickerDialogFragment.PickerDialogFragmentSubcomponent.Builder {
    private PickerDialogFragment seedInstance;

    @Override
    public void seedInstance(PickerDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBindingModule_PickerDialogFragment.PickerDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PickerDialogFragment.class);
      return new PickerDialogFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Holds no fields and ignores its seed: the presenter comes from the outer component at each
   * inject call, so nothing is cached per subcomponent.
   */
  private final class PickerDialogFragmentSubcomponentImpl implements FragmentBindingModule_PickerDialogFragment.PickerDialogFragmentSubcomponent {
    private PickerDialogFragmentSubcomponentImpl(PickerDialogFragment seedInstance) {
    }

    @Override
    public void inject(PickerDialogFragment instance) {
      injectPickerDialogFragment(instance);
    }

    private PickerDialogFragment injectPickerDialogFragment(PickerDialogFragment instance) {
      BaseDialogFragmentInjector.setChildFragmentInjector(instance, DaggerAppComponent.obtainSupportFragmentInjector(DaggerAppComponent.this));
      // Dialog fragments receive only the support child-fragment injector; no framework fragment
      // injector is set, unlike activities. getPickerPresenter already returns PickerPresenter, so
      // no cast is needed.
      BaseDialogFragmentInjector.setPresenter(instance, DaggerAppComponent.obtainPickerPresenter(DaggerAppComponent.this));
      return instance;
    }
  }

  private final class FutureEventsActivitySubcomponentBuilder extends ActivityBindingModule_FutureEventsActivity.FutureEventsActivitySubcomponent.Builder {
    private FutureEventsActivity seedInstance;

    @Override
    public void seedInstance(FutureEventsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_FutureEventsActivity.FutureEventsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FutureEventsActivity.class);
      return new FutureEventsActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class FutureEventsActivitySubcomponentImpl implements ActivityBindingModule_FutureEventsActivity.FutureEventsActivitySubcomponent {
    private Provider<FutureEventsPresenter> futureEventsPresenterProvider;

    private Provider<FutureEventsContract> mvpPresenterProvider;

    private FutureEventsActivitySubcomponentImpl(FutureEventsActivity seedInstance) {
      initialize(seedInstance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FutureEventsActivity seedInstance) {
      this.futureEventsPresenterProvider = FutureEventsPresenterFactory.create(DaggerAppComponent.soundPoolPlayerProviderOf(DaggerAppComponent.this), DaggerAppComponent.realmProviderOf(DaggerAppComponent.this), DaggerAppComponent.databaseInteractorProviderOf(DaggerAppComponent.this), DaggerAppComponent.sharedPreferencesHelperProviderOf(DaggerAppComponent.this));
      this.mvpPresenterProvider = DoubleCheck.provider((Provider) futureEventsPresenterProvider);
    }

    @Override
    public void inject(FutureEventsActivity instance) {
      injectFutureEventsActivity(instance);
    }

    private FutureEventsActivity injectFutureEventsActivity(FutureEventsActivity instance) {
      BaseActivityInjector.setFragmentInjector(instance, DaggerAppComponent.obtainSupportFragmentInjector(DaggerAppComponent.this));
      BaseActivityInjector.setFrameworkFragmentInjector(instance, DaggerAppComponent.obtainFragmentInjector(DaggerAppComponent.this));
      // mvpPresenterProvider is typed on FutureEventsContract, so the cached value is cast back to
      // FutureEventsPresenter before setPresenter.
      BaseActivityInjector.setPresenter(instance, (FutureEventsPresenter) mvpPresenterProvider.get());
      return instance;
    }
  }

  private final class MenuActivitySubcomponentBuilder extends ActivityBindingModule_MenuActivity.MenuActivitySubcomponent.Builder {
    private MenuActivity seedInstance;

    @Override
    public void seedInstance(MenuActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_MenuActivity.MenuActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MenuActivity.class);
      return new MenuActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class MenuActivitySubcomponentImpl implements ActivityBindingModule_MenuActivity.MenuActivitySubcomponent {
    private Provider<MenuPresenter> menuPresenterProvider;

    private Provider<MenuContract> mvpPresenterProvider;

    private MenuActivitySubcomponentImpl(MenuActivity seedInstance) {
      initialize(seedInstance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MenuActivity seedInstance) {
      this.menuPresenterProvider = MenuPresenterFactory.create(DaggerAppComponent.soundPoolPlayerProviderOf(DaggerAppComponent.this), DaggerAppComponent.realmProviderOf(DaggerAppComponent.this), DaggerAppComponent.databaseInteractorProviderOf(DaggerAppComponent.this), DaggerAppComponent.sharedPreferencesHelperProviderOf(DaggerAppComponent.this));
      this.mvpPresenterProvider = DoubleCheck.provider((Provider) menuPresenterProvider);
    }

    @Override
    public void inject(MenuActivity instance) {
      injectMenuActivity(instance);
    }

    private MenuActivity injectMenuActivity(MenuActivity instance) {
      BaseActivityInjector.setFragmentInjector(instance, DaggerAppComponent.obtainSupportFragmentInjector(DaggerAppComponent.this));
      BaseActivityInjector.setFrameworkFragmentInjector(instance, DaggerAppComponent.obtainFragmentInjector(DaggerAppComponent.this));
      // Cast back from MenuContract. The value is the presenter cached in this MenuActivity's
      // subcomponent, so a second MenuActivity instance, injected through a new subcomponent, gets
      // a different presenter.
      BaseActivityInjector.setPresenter(instance, (MenuPresenter) mvpPresenterProvider.get());
      return instance;
    }
  }

  private final class EventsFragmentSubcomponentBuilder extends FragmentBindingModule_TasksFragment.EventsFragmentSubcomponent.Builder {
    private EventsFragment seedInstance;

    @Override
    public void seedInstance(EventsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBindingModule_TasksFragment.EventsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EventsFragment.class);
      return new EventsFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * No presenter is cached here; each inject call asks the outer component for a new one.
   */
  private final class EventsFragmentSubcomponentImpl implements FragmentBindingModule_TasksFragment.EventsFragmentSubcomponent {
    private EventsFragmentSubcomponentImpl(EventsFragment seedInstance) {
    }

    @Override
    public void inject(EventsFragment instance) {
      injectEventsFragment(instance);
    }

    private EventsFragment injectEventsFragment(EventsFragment instance) {
      BaseFragmentInjector.setChildFragmentInjector(instance, DaggerAppComponent.obtainSupportFragmentInjector(DaggerAppComponent.this));
      // obtainEventsPresenter returns an EventsContract; the cast holds only if
      // EventsPresenterFactory.newInstance yields a TasksPresenter, and fails with
      // ClassCastException at injection otherwise.
      BaseFragmentInjector.setPresenter(instance, (TasksPresenter) DaggerAppComponent.obtainEventsPresenter(DaggerAppComponent.this));
      return instance;
    }
  }

  private final class AboutDialogFragmentSubcomponentBuilder extends FragmentBindingModule_AboutDialogFragment.AboutDialogFragmentSubcomponent.Builder {
    private AboutDialogFragment seedInstance;

    @Override
    public void seedInstance(AboutDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBindingModule_AboutDialogFragment.AboutDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AboutDialogFragment.class);
      return new AboutDialogFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class AboutDialogFragmentSubcomponentImpl implements FragmentBindingModule_AboutDialogFragment.AboutDialogFragmentSubcomponent {
    private AboutDialogFragmentSubcomponentImpl(AboutDialogFragment seedInstance) {
    }

    @Override
    public void inject(AboutDialogFragment instance) {
      injectAboutDialogFragment(instance);
    }

    private AboutDialogFragment injectAboutDialogFragment(AboutDialogFragment instance) {
      BaseDialogFragmentInjector.setChildFragmentInjector(instance, DaggerAppComponent.obtainSupportFragmentInjector(DaggerAppComponent.this));
      // Cast from AboutContract to AboutPresenter. The presenter is new per injection, filled with
      // the shared sound player, repository and preferences and a fresh proxyProvideRealm result.
      BaseDialogFragmentInjector.setPresenter(instance, (AboutPresenter) DaggerAppComponent.obtainAboutPresenter(DaggerAppComponent.this));
      return instance;
    }
  }

  private final class MenuContentDialogFragmentSubcomponentBuilder extends FragmentBindingModule_MenuContentDialogFragment.MenuContentDialogFragmentSubcomponent.Builder {
    private MenuContentDialogFragment seedInstance;

    @Override
    public void seedInstance(MenuContentDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBindingModule_MenuContentDialogFragment.MenuContentDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MenuContentDialogFragment.class);
      return new MenuContentDialogFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class MenuContentDialogFragmentSubcomponentImpl implements FragmentBindingModule_MenuContentDialogFragment.MenuContentDialogFragmentSubcomponent {
    private MenuContentDialogFragmentSubcomponentImpl(MenuContentDialogFragment seedInstance) {
    }

    @Override
    public void inject(MenuContentDialogFragment instance) {
      injectMenuContentDialogFragment(instance);
    }

    private MenuContentDialogFragment injectMenuContentDialogFragment(MenuContentDialogFragment instance) {
      BaseDialogFragmentInjector.setChildFragmentInjector(instance, DaggerAppComponent.obtainSupportFragmentInjector(DaggerAppComponent.this));
      // Cast from MenuContentContract; MenuContentPresenterFactory.newInstance must yield a
      // MenuContentPresenter for this to succeed.
      BaseDialogFragmentInjector.setPresenter(instance, (MenuContentPresenter) DaggerAppComponent.obtainMenuContentPresenter(DaggerAppComponent.this));
      return instance;
    }
  }

  private final class MoreAppsDialogFragmentSubcomponentBuilder extends FragmentBindingModule_MoreAppsDialogFragment.MoreAppsDialogFragmentSubcomponent.Builder {
    private MoreAppsDialogFragment seedInstance;

    @Override
    public void seedInstance(MoreAppsDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBindingModule_MoreAppsDialogFragment.MoreAppsDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MoreAppsDialogFragment.class);
      return new MoreAppsDialogFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class MoreAppsDialogFragmentSubcomponentImpl implements FragmentBindingModule_MoreAppsDialogFragment.MoreAppsDialogFragmentSubcomponent {
    private MoreAppsDialogFragmentSubcomponentImpl(MoreAppsDialogFragment seedInstance) {
    }

    @Override
    public void inject(MoreAppsDialogFragment instance) {
      injectMoreAppsDialogFragment(instance);
    }

    private MoreAppsDialogFragment injectMoreAppsDialogFragment(MoreAppsDialogFragment instance) {
      BaseDialogFragmentInjector.setChildFragmentInjector(instance, DaggerAppComponent.obtainSupportFragmentInjector(DaggerAppComponent.this));
      // Cast from MoreAppsContract to MoreAppsPresenter; the dialog receives a presenter no other
      // screen holds.
      BaseDialogFragmentInjector.setPresenter(instance, (MoreAppsPresenter) DaggerAppComponent.obtainMoreAppsPresenter(DaggerAppComponent.this));
      return instance;
    }
  }

  private final class ReminderDialogFragmentSubcomponentBuilder extends FragmentBindingModule_ReminderDialogFragment.ReminderDialogFragmentSubcomponent.Builder {
    private ReminderDialogFragment seedInstance;

    @Override
    public void seedInstance(ReminderDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBindingModule_ReminderDialogFragment.ReminderDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ReminderDialogFragment.class);
      return new ReminderDialogFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class ReminderDialogFragmentSubcomponentImpl implements FragmentBindingModule_ReminderDialogFragment.ReminderDialogFragmentSubcomponent {
    private ReminderDialogFragmentSubcomponentImpl(ReminderDialogFragment seedInstance) {
    }

    @Override
    public void inject(ReminderDialogFragment instance) {
      injectReminderDialogFragment(instance);
    }

    private ReminderDialogFragment injectReminderDialogFragment(ReminderDialogFragment instance) {
      BaseDialogFragmentInjector.setChildFragmentInjector(instance, DaggerAppComponent.obtainSupportFragmentInjector(DaggerAppComponent.this));
      // Cast from ReminderContract; each ReminderDialogFragment injection builds and fills a new
      // presenter.
      BaseDialogFragmentInjector.setPresenter(instance, (ReminderPresenter) DaggerAppComponent.obtainReminderPresenter(DaggerAppComponent.this));
      return instance;
    }
  }

  private final class CalendarFragmentSubcomponentBuilder extends FragmentBindingModule_CalendarFragment.CalendarFragmentSubcomponent.Builder {
    private CalendarFragment seedInstance;

    @Override
    public void seedInstance(CalendarFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBindingModule_CalendarFragment.CalendarFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CalendarFragment.class);
      return new CalendarFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class CalendarFragmentSubcomponentImpl implements FragmentBindingModule_CalendarFragment.CalendarFragmentSubcomponent {
    private CalendarFragmentSubcomponentImpl(CalendarFragment seedInstance) {
    }

    @Override
    public void inject(CalendarFragment instance) {
      injectCalendarFragment(instance);
    }

    private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
      BaseFragmentInjector.setChildFragmentInjector(instance, DaggerAppComponent.obtainSupportFragmentInjector(DaggerAppComponent.this));
      // No cast: obtainCalendarPresenter already returns DefaultCalendarConfig, the one presenter
      // that CalendarConfigInjector also fills. Fragments set the child injector through
      // BaseFragmentInjector rather than BaseDialogFragmentInjector.
      BaseFragmentInjector.setPresenter(instance, DaggerAppComponent.obtainCalendarPresenter(DaggerAppComponent.this));
      return instance;
    }
  }

  private final class RepeaterDialogFragmentSubcomponentBuilder extends FragmentBindingModule_RepeaterDialogFragment.RepeaterDialogFragmentSubcomponent.Builder {
    private RepeaterDialogFragment seedInstance;

    @Override
    public void seedInstance(RepeaterDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBindingModule_RepeaterDialogFragment.RepeaterDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RepeaterDialogFragment.class);
      return new RepeaterDialogFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class RepeaterDialogFragmentSubcomponentImpl implements FragmentBindingModule_RepeaterDialogFragment.RepeaterDialogFragmentSubcomponent {
    private RepeaterDialogFragmentSubcomponentImpl(RepeaterDialogFragment seedInstance) {
    }

    @Override
    public void inject(RepeaterDialogFragment instance) {
      injectRepeaterDialogFragment(instance);
    }

    private RepeaterDialogFragment injectRepeaterDialogFragment(RepeaterDialogFragment instance) {
      BaseDialogFragmentInjector.setChildFragmentInjector(instance, DaggerAppComponent.obtainSupportFragmentInjector(DaggerAppComponent.this));
      // Cast from RepeaterContract to RepeaterPresenter before it reaches the dialog.
      BaseDialogFragmentInjector.setPresenter(instance, (RepeaterPresenter) DaggerAppComponent.obtainRepeaterPresenter(DaggerAppComponent.this));
      return instance;
    }
  }

  private final class EditEventDialogFragmentSubcomponentBuilder extends FragmentBindingModule_EditEventDialogFragment.EditEventDialogFragmentSubcomponent.Builder {
    private EditEventDialogFragment seedInstance;

    @Override
    public void seedInstance(EditEventDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBindingModule_EditEventDialogFragment.EditEventDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditEventDialogFragment.class);
      return new EditEventDialogFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class EditEventDialogFragmentSubcomponentImpl implements FragmentBindingModule_EditEventDialogFragment.EditEventDialogFragmentSubcomponent {
    private EditEventDialogFragmentSubcomponentImpl(EditEventDialogFragment seedInstance) {
    }

    @Override
    public void inject(EditEventDialogFragment instance) {
      injectEditEventDialogFragment(instance);
    }

    private EditEventDialogFragment injectEditEventDialogFragment(EditEventDialogFragment instance) {
      BaseDialogFragmentInjector.setChildFragmentInjector(instance, DaggerAppComponent.obtainSupportFragmentInjector(DaggerAppComponent.this));
      // EditEventPresenter comes from package editevent while its contract and factory come from
      // package edit; the cast bridges the two types.
      BaseDialogFragmentInjector.setPresenter(instance, (EditEventPresenter) DaggerAppComponent.obtainEditEventPresenter(DaggerAppComponent.this));
      return instance;
    }
  }

  private final class EventDetailsActivitySubcomponentBuilder extends ActivityBindingModule_EventDetailsActivity.EventDetailsActivitySubcomponent.Builder {
    private EventDetailsActivity seedInstance;

    @Override
    public void seedInstance(EventDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_EventDetailsActivity.EventDetailsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EventDetailsActivity.class);
      return new EventDetailsActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class EventDetailsActivitySubcomponentImpl implements ActivityBindingModule_EventDetailsActivity.EventDetailsActivitySubcomponent {
    private Provider<EventDetailsPresenter> eventDetailsPresenterProvider;

    private Provider<EventDetailsContract> eventDetailsPresenterProvider2;

    private EventDetailsActivitySubcomponentImpl(EventDetailsActivity seedInstance) {
      initialize(seedInstance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EventDetailsActivity seedInstance) {
      this.eventDetailsPresenterProvider = EventDetailsPresenterFactory.create(DaggerAppComponent.soundPoolPlayerProviderOf(DaggerAppComponent.this), DaggerAppComponent.realmProviderOf(DaggerAppComponent.this), DaggerAppComponent.databaseInteractorProviderOf(DaggerAppComponent.this), DaggerAppComponent.sharedPreferencesHelperProviderOf(DaggerAppComponent.this));
      this.eventDetailsPresenterProvider2 = DoubleCheck.provider((Provider) eventDetailsPresenterProvider);
    }

    @Override
    public void inject(EventDetailsActivity instance) {
      injectEventDetailsActivity(instance);
    }

    private EventDetailsActivity injectEventDetailsActivity(EventDetailsActivity instance) {
      BaseActivityInjector.setFragmentInjector(instance, DaggerAppComponent.obtainSupportFragmentInjector(DaggerAppComponent.this));
      BaseActivityInjector.setFrameworkFragmentInjector(instance, DaggerAppComponent.obtainFragmentInjector(DaggerAppComponent.this));
      // eventDetailsPresenterProvider2 is typed on EventDetailsContract, so the cached value is
      // cast back to EventDetailsPresenter.
      BaseActivityInjector.setPresenter(instance, (EventDetailsPresenter) eventDetailsPresenterProvider2.get());
      return instance;
    }
  }

  /**
   * Static, so it holds no component; it collects the Application and three modules and hands them
   * to the private constructor.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * No method of this Builder sets this or the next two module fields, so build always finds
     * them null and creates a default instance of each.
     */
    private UtilsModule utilsModule;

    private RealmHelperModule realmHelperModule;

    private DatabaseInteractorModule databaseInteractorModule;

    private Application application;

    @Override
    public Builder application(Application application) {
      // Rejects null at once with NullPointerException; returns this so the call can chain into
      // build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      if (this.utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      if (this.realmHelperModule == null) {
        this.realmHelperModule = new RealmHelperModule();
      }
      if (this.databaseInteractorModule == null) {
        this.databaseInteractorModule = new DatabaseInteractorModule();
      }
      // build throws through checkBuilderRequirement if application was never given. The application setter
      // already rejects null, so this check catches only a missing call.
      Preconditions.checkBuilderRequirement(this.application, Application.class);
      // Each call constructs a separate component with its own DoubleCheck caches, so building
      // twice yields two sound players, two repositories and two preferences objects.
      return new DaggerAppComponent(utilsModule, realmHelperModule, databaseInteractorModule, application);
    }
  }

  /**
   * Used for the support Fragment injector on the application, on every activity and as the
   * child-fragment injector of every fragment; like the other dispatchers, built anew from a new
   * map on each call.
   */
  private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment2(

  ) {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Fills the four base-class fields. Sound player, repository and preferences come from cached
   * providers and are shared; the Realm comes from a direct proxyProvideRealm call on
   * realmHelperModule each time, bypassing provideRealmProvider.
   */
  private PickerPresenter injectPickerPresenter(PickerPresenter instance) {
    BaseCalendarPresenter_MembersInjector.injectSoundPlayer(instance, provideSoundPoolPlayerProvider.get());
    BaseCalendarPresenter_MembersInjector.injectRealm(instance, RealmHelperModule_ProvideRealmFactory.proxyProvideRealm(realmHelperModule));
    BaseCalendarPresenter_MembersInjector.injectCalendarRepository(instance, provideDatabaseInteractorProvider.get());
    BaseCalendarPresenter_MembersInjector.injectPreferences(instance, provideSharedPreferencesHelperProvider.get());
    return instance;
  }

  /**
   * No caching: every call returns a new PickerPresenter, so two picker dialogs injected one after
   * another get distinct presenters.
   */
  private PickerPresenter getPickerPresenter() {
    return injectPickerPresenter(PickerPresenterFactory.newInstance());
  }

  /**
   * Same four injections as for the picker presenter, applied through the AboutContract type that
   * AboutPresenterFactory.newInstance returns.
   */
  private AboutContract injectAboutPresenter(AboutContract instance) {
    BaseCalendarPresenter_MembersInjector.injectSoundPlayer(instance, provideSoundPoolPlayerProvider.get());
    BaseCalendarPresenter_MembersInjector.injectRealm(instance, RealmHelperModule_ProvideRealmFactory.proxyProvideRealm(realmHelperModule));
    BaseCalendarPresenter_MembersInjector.injectCalendarRepository(instance, provideDatabaseInteractorProvider.get());
    BaseCalendarPresenter_MembersInjector.injectPreferences(instance, provideSharedPreferencesHelperProvider.get());
    return instance;
  }

  /**
   * Reached through obtainAboutPresenter from the About dialog subcomponent, which casts the
   * result to AboutPresenter.
   */
  private AboutContract getAboutPresenter() {
    return injectAboutPresenter(AboutPresenterFactory.newInstance());
  }

  /**
   * Takes the MoreAppsContract instance as the factory returns it and gives back the same object,
   * so the caller's later cast to MoreAppsPresenter applies to it.
   */
  private MoreAppsContract injectMoreAppsPresenter(MoreAppsContract instance) {
    BaseCalendarPresenter_MembersInjector.injectSoundPlayer(instance, provideSoundPoolPlayerProvider.get());
    BaseCalendarPresenter_MembersInjector.injectRealm(instance, RealmHelperModule_ProvideRealmFactory.proxyProvideRealm(realmHelperModule));
    BaseCalendarPresenter_MembersInjector.injectCalendarRepository(instance, provideDatabaseInteractorProvider.get());
    BaseCalendarPresenter_MembersInjector.injectPreferences(instance, provideSharedPreferencesHelperProvider.get());
    return instance;
  }

  /**
   * New per call; reached from MoreAppsDialogFragmentSubcomponentImpl through
   * obtainMoreAppsPresenter.
   */
  private MoreAppsContract getMoreAppsPresenter() {
    return injectMoreAppsPresenter(MoreAppsPresenterFactory.newInstance());
  }

  /**
   * Fills the EventsContract instance that EventsFragment later receives cast to TasksPresenter.
   */
  private EventsContract injectEventsPresenter(EventsContract instance) {
    BaseCalendarPresenter_MembersInjector.injectSoundPlayer(instance, provideSoundPoolPlayerProvider.get());
    BaseCalendarPresenter_MembersInjector.injectRealm(instance, RealmHelperModule_ProvideRealmFactory.proxyProvideRealm(realmHelperModule));
    BaseCalendarPresenter_MembersInjector.injectCalendarRepository(instance, provideDatabaseInteractorProvider.get());
    BaseCalendarPresenter_MembersInjector.injectPreferences(instance, provideSharedPreferencesHelperProvider.get());
    return instance;
  }

  /**
   * Each EventsFragment injection calls this once, so every fragment instance gets its own freshly
   * filled presenter.
   */
  private EventsContract getEventsPresenter() {
    return injectEventsPresenter(EventsPresenterFactory.newInstance());
  }

  /**
   * DefaultCalendarConfig gets Realm and repository twice: once through BaseCalendarPresenter_MembersInjector and
   * again through CalendarConfigInjector. The two Realm values come from two separate
   * proxyProvideRealm calls. Both repository values come from provideDatabaseInteractorProvider.
   */
  private DefaultCalendarConfig injectCalendarPresenter(DefaultCalendarConfig instance) {
    BaseCalendarPresenter_MembersInjector.injectSoundPlayer(instance, provideSoundPoolPlayerProvider.get());
    BaseCalendarPresenter_MembersInjector.injectRealm(instance, RealmHelperModule_ProvideRealmFactory.proxyProvideRealm(realmHelperModule));
    BaseCalendarPresenter_MembersInjector.injectCalendarRepository(instance, provideDatabaseInteractorProvider.get());
    BaseCalendarPresenter_MembersInjector.injectPreferences(instance, provideSharedPreferencesHelperProvider.get());
    CalendarConfigInjector.setRealm(instance, RealmHelperModule_ProvideRealmFactory.proxyProvideRealm(realmHelperModule));
    CalendarConfigInjector.setEventRepository(instance, provideDatabaseInteractorProvider.get());
    return instance;
  }

  /**
   * The instance comes from CalendarConfigProvider.create rather than a ...PresenterFactory; a new
   * config is made for each CalendarFragment injection.
   */
  private DefaultCalendarConfig getCalendarPresenter() {
    return injectCalendarPresenter(CalendarConfigProvider.create());
  }

  /**
   * Only the four base-class fields are set; nothing specific to the menu content presenter is
   * injected here.
   */
  private MenuContentContract injectMenuContentPresenter(MenuContentContract instance) {
    BaseCalendarPresenter_MembersInjector.injectSoundPlayer(instance, provideSoundPoolPlayerProvider.get());
    BaseCalendarPresenter_MembersInjector.injectRealm(instance, RealmHelperModule_ProvideRealmFactory.proxyProvideRealm(realmHelperModule));
    BaseCalendarPresenter_MembersInjector.injectCalendarRepository(instance, provideDatabaseInteractorProvider.get());
    BaseCalendarPresenter_MembersInjector.injectPreferences(instance, provideSharedPreferencesHelperProvider.get());
    return instance;
  }

  /**
   * New per call; used by MenuContentDialogFragmentSubcomponentImpl, which casts it to
   * MenuContentPresenter.
   */
  private MenuContentContract getMenuContentPresenter() {
    return injectMenuContentPresenter(MenuContentPresenterFactory.newInstance());
  }

  /**
   * Takes a new Realm from proxyProvideRealm for this presenter, while the other three values are
   * the component-wide instances.
   */
  private ReminderContract injectReminderPresenter(ReminderContract instance) {
    BaseCalendarPresenter_MembersInjector.injectSoundPlayer(instance, provideSoundPoolPlayerProvider.get());
    BaseCalendarPresenter_MembersInjector.injectRealm(instance, RealmHelperModule_ProvideRealmFactory.proxyProvideRealm(realmHelperModule));
    BaseCalendarPresenter_MembersInjector.injectCalendarRepository(instance, provideDatabaseInteractorProvider.get());
    BaseCalendarPresenter_MembersInjector.injectPreferences(instance, provideSharedPreferencesHelperProvider.get());
    return instance;
  }

  /**
   * New per call; only the reminder dialog subcomponent reaches it, through
   * obtainReminderPresenter.
   */
  private ReminderContract getReminderPresenter() {
    return injectReminderPresenter(ReminderPresenterFactory.newInstance());
  }

  /**
   * Same four-field fill as the other fragment presenters, on the RepeaterContract instance from
   * RepeaterPresenterFactory.
   */
  private RepeaterContract injectRepeaterPresenter(RepeaterContract instance) {
    BaseCalendarPresenter_MembersInjector.injectSoundPlayer(instance, provideSoundPoolPlayerProvider.get());
    BaseCalendarPresenter_MembersInjector.injectRealm(instance, RealmHelperModule_ProvideRealmFactory.proxyProvideRealm(realmHelperModule));
    BaseCalendarPresenter_MembersInjector.injectCalendarRepository(instance, provideDatabaseInteractorProvider.get());
    BaseCalendarPresenter_MembersInjector.injectPreferences(instance, provideSharedPreferencesHelperProvider.get());
    return instance;
  }

  /**
   * New per call; the repeater dialog casts the result to RepeaterPresenter.
   */
  private RepeaterContract getRepeaterPresenter() {
    return injectRepeaterPresenter(RepeaterPresenterFactory.newInstance());
  }

  /**
   * Fills the EditEventContract instance, which the edit dialog then casts to EditEventPresenter.
   */
  private EditEventContract injectEditEventPresenter(EditEventContract instance) {
    BaseCalendarPresenter_MembersInjector.injectSoundPlayer(instance, provideSoundPoolPlayerProvider.get());
    BaseCalendarPresenter_MembersInjector.injectRealm(instance, RealmHelperModule_ProvideRealmFactory.proxyProvideRealm(realmHelperModule));
    BaseCalendarPresenter_MembersInjector.injectCalendarRepository(instance, provideDatabaseInteractorProvider.get());
    BaseCalendarPresenter_MembersInjector.injectPreferences(instance, provideSharedPreferencesHelperProvider.get());
    return instance;
  }

  /**
   * New per call; two edit dialogs shown in turn get separate presenters sharing one repository.
   */
  private EditEventContract getEditEventPresenter() {
    return injectEditEventPresenter(EditEventPresenterFactory.newInstance());
  }

  /**
   * Static accessors: the inner subcomponents pass DaggerAppComponent.this and receive the private
   * getter's result. This method and the eight after it each return a new presenter per call.
   */
  static AboutContract obtainAboutPresenter(DaggerAppComponent target){
    return target.getAboutPresenter();
  }

  static DefaultCalendarConfig obtainCalendarPresenter(DaggerAppComponent target){
    return target.getCalendarPresenter();
  }

  static EventsContract obtainEventsPresenter(DaggerAppComponent target){
    return target.getEventsPresenter();
  }

  static MenuContentContract obtainMenuContentPresenter(DaggerAppComponent target){
    return target.getMenuContentPresenter();
  }

  static MoreAppsContract obtainMoreAppsPresenter(DaggerAppComponent target){
    return target.getMoreAppsPresenter();
  }

  static PickerPresenter obtainPickerPresenter(DaggerAppComponent target){
    return target.getPickerPresenter();
  }

  static ReminderContract obtainReminderPresenter(DaggerAppComponent target){
    return target.getReminderPresenter();
  }

  static RepeaterContract obtainRepeaterPresenter(DaggerAppComponent target){
    return target.getRepeaterPresenter();
  }

  static EditEventContract obtainEditEventPresenter(DaggerAppComponent target){
    return target.getEditEventPresenter();
  }

  /**
   * Returns a raw DispatchingAndroidInjector for the androidx Fragment type; a new dispatcher on
   * every call.
   */
  static DispatchingAndroidInjector obtainSupportFragmentInjector(DaggerAppComponent target){
    return target.getDispatchingAndroidInjectorOfFragment2();
  }

  /**
   * Returns a raw DispatchingAndroidInjector for framework Fragment; like the support one, built
   * anew each time an activity is injected.
   */
  static DispatchingAndroidInjector obtainFragmentInjector(DaggerAppComponent target){
    return target.getDispatchingAndroidInjectorOfFragment();
  }

  /**
   * Returns the field itself, not a Realm, so subcomponent factories use the component's own
   * providers. Subcomponents call this only after initialize has finished, because their builders
   * come from providers made there and nothing calls them during initialize.
   */
  static Provider realmProviderOf(DaggerAppComponent target){
    return target.provideRealmProvider;
  }

  /**
   * Returns the cached preferences provider object, so every presenter factory shares the one
   * AppPreferences.
   */
  static Provider sharedPreferencesHelperProviderOf(DaggerAppComponent target){
    return target.provideSharedPreferencesHelperProvider;
  }

  /**
   * Returns the cached sound player provider object for the activity presenter factories.
   */
  static Provider soundPoolPlayerProviderOf(DaggerAppComponent target){
    return target.provideSoundPoolPlayerProvider;
  }

  /**
   * Returns the cached repository provider object; activity presenters and fragment presenters
   * both end up on the same CalendarRepository.
   */
  static Provider databaseInteractorProviderOf(DaggerAppComponent target){
    return target.provideDatabaseInteractorProvider;
  }
}
