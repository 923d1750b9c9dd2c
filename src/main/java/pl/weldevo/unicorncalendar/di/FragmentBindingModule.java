/*
 * Pairs nine fragment types with bindings: a no-argument abstract method names each fragment, and
 * the method after it takes a concrete class and returns the type that class is bound as. Every
 * no-argument method has a FragmentBindingModule_ class in this package, named after the method,
 * that declares an AndroidInjector subcomponent and Builder for that fragment type. Nothing here
 * has a body, a field or a constructor of its own, so the class only describes bindings.
 */
package pl.weldevo.unicorncalendar.di;

import about.AboutPresenter;
import about.AboutContract;
import app.calendar.decor.CalendarConfig;
import app.calendar.decor.DefaultCalendarConfig;
import edit.EditEventContract;
import editevent.EditEventPresenter;
import events.EventsContract;
import menucontent.MenuContentPresenter;
import menucontent.MenuContentContract;
import moreapps.MoreAppsPresenter;
import moreapps.MoreAppsContract;
import picker.PickerPresenter;
import pl.weldevo.unicorncalendar.ui.calendar.CalendarFragment;
import pl.weldevo.unicorncalendar.ui.event.add.repeat.RepeaterDialogFragment;
import pl.weldevo.unicorncalendar.ui.event.edit.EditEventDialogFragment;
import pl.weldevo.unicorncalendar.ui.event.fragment.EventsFragment;
import pl.weldevo.unicorncalendar.ui.menu.about.AboutDialogFragment;
import pl.weldevo.unicorncalendar.ui.menu.content.MenuContentDialogFragment;
import pl.weldevo.unicorncalendar.ui.menu.moreapps.MoreAppsDialogFragment;
import pl.weldevo.unicorncalendar.ui.picker.PickerDialogFragment;
import pl.weldevo.unicorncalendar.ui.reminder.picker.ReminderDialogFragment;
import reminder.ReminderPresenter;
import reminder.ReminderContract;
import repeater.RepeaterPresenter;
import repeater.RepeaterContract;
import tasks.TasksPresenter;

/**
 * Package-private, so only code in this package can refer to it.
 */
abstract class FragmentBindingModule {
    abstract CalendarFragment calendarFragment();

    /**
     * Binds DefaultCalendarConfig under the CalendarConfig type.
     */
    abstract CalendarConfig calendarPresenter(DefaultCalendarConfig calendarPresenter);

    abstract MoreAppsDialogFragment moreAppsDialogFragment();

    abstract MoreAppsContract moreAppsPresenter(MoreAppsPresenter moreAppsPresenter);

    /**
     * Returns EventsFragment; its subcomponent is declared in FragmentBindingModule_TasksFragment.
     */
    abstract EventsFragment tasksFragment();

    abstract EventsContract tasksPresenter(TasksPresenter tasksPresenter);

    abstract EditEventDialogFragment editEventDialogFragment();

    abstract EditEventContract editEventPresenter(EditEventPresenter editEventPresenter);

    abstract AboutDialogFragment aboutDialogFragment();

    abstract AboutContract aboutPresenter(AboutPresenter aboutPresenter);

    abstract MenuContentDialogFragment menuContentDialogFragment();

    abstract MenuContentContract menuContentPresenter(MenuContentPresenter menuContentPresenter);

    abstract RepeaterDialogFragment repeaterDialogFragment();

    abstract RepeaterContract repeaterPresenter(RepeaterPresenter repeaterPresenter);

    abstract PickerDialogFragment pickerDialogFragment();

    /**
     * Parameter and return are both PickerPresenter, so unlike every other pair no separate
     * contract type is bound here.
     */
    abstract PickerPresenter pickerPresenter(PickerPresenter pickerPresenter);

    abstract ReminderDialogFragment reminderDialogFragment();

    abstract ReminderContract reminderPresenter(ReminderPresenter reminderPresenter);

}
