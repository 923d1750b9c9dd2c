package pl.weldevo.unicorncalendar.di;

import about.AboutPresenter;
import about.AboutPresenterImpl;
import calendar.CalendarPresenter;
import calendar.CalendarPresenterImpl;
import editevent.EditEventPresenter;
import editevent.EditEventPresenterImpl;
import menucontent.MenuContentPresenter;
import menucontent.MenuContentPresenterImpl;
import moreapps.MoreAppsPresenter;
import moreapps.MoreAppsPresenterImpl;
import picker.PickerPresenter;
import picker.PickerPresenterImpl;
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
import reminder.ReminderPresenterImpl;
import repeater.RepeaterPresenter;
import repeater.RepeaterPresenterImpl;
import tasks.TasksPresenter;
import tasks.TasksPresenterImpl;

/**
 * Each fragment method here pairs with a FragmentBindingModule_ class named after the method, not
 * the fragment: tasksFragment() pairs with FragmentBindingModule_TasksFragment, whose subcomponent
 * is EventsFragmentSubcomponent. Renaming a method breaks that pairing.
 */
abstract class FragmentBindingModule {
    abstract CalendarFragment calendarFragment();

    /**
     * Each presenter method takes the implementation and returns its interface. Injection sites
     * ask for the interface and get the Impl.
     */
    abstract CalendarPresenter calendarPresenter(CalendarPresenterImpl calendarPresenter);

    abstract MoreAppsDialogFragment moreAppsDialogFragment();

    abstract MoreAppsPresenter moreAppsPresenter(MoreAppsPresenterImpl moreAppsPresenter);

    /**
     * The name says tasks but the type is EventsFragment. Its presenter below is TasksPresenter.
     */
    abstract EventsFragment tasksFragment();

    abstract TasksPresenter tasksPresenter(TasksPresenterImpl tasksPresenter);

    abstract EditEventDialogFragment editEventDialogFragment();

    abstract EditEventPresenter editEventPresenter(EditEventPresenterImpl editEventPresenter);

    abstract AboutDialogFragment aboutDialogFragment();

    abstract AboutPresenter aboutPresenter(AboutPresenterImpl aboutPresenter);

    abstract MenuContentDialogFragment menuContentDialogFragment();

    abstract MenuContentPresenter menuContentPresenter(MenuContentPresenterImpl menuContentPresenter);

    abstract RepeaterDialogFragment repeaterDialogFragment();

    abstract RepeaterPresenter repeaterPresenter(RepeaterPresenterImpl repeaterPresenter);

    abstract PickerDialogFragment pickerDialogFragment();

    abstract PickerPresenter pickerPresenter(PickerPresenterImpl pickerPresenter);

    abstract ReminderDialogFragment reminderDialogFragment();

    abstract ReminderPresenter reminderPresenter(ReminderPresenterImpl reminderPresenter);

}
