/*
 * Declares one abstract method for each of nine activities that get their own injector, each
 * marked ActivityScope so objects in that scope live as long as the activity. Each method pairs
 * with a class named ActivityBindingModule_ followed by the method name, which declares that
 * activity's subcomponent and builder.
 */
package pl.weldevo.unicorncalendar.di;

import pl.weldevo.unicorncalendar.ui.MainActivity;
import pl.weldevo.unicorncalendar.ui.event.activity.FutureEventsActivity;
import pl.weldevo.unicorncalendar.ui.event.add.AddEventActivity;
import pl.weldevo.unicorncalendar.ui.event.details.EventDetailsActivity;
import pl.weldevo.unicorncalendar.ui.menu.MenuActivity;
import pl.weldevo.unicorncalendar.ui.rewardedvideo.RewardedAdActivity;
import pl.weldevo.unicorncalendar.ui.settings.SettingsActivity;
import pl.weldevo.unicorncalendar.ui.todo.ToDoActivity;
import pl.weldevo.unicorncalendar.ui.todo.add.AddToDoActivity;

abstract class ActivityBindingModule {

    @ActivityScope
    abstract RewardedAdActivity rewardedAdActivity();

    /**
     * The method name, not the activity type, names the matching class:
     * ActivityBindingModule_AddTaskActivity serves AddEventActivity.
     */
    @ActivityScope
    abstract AddEventActivity addTaskActivity();

    @ActivityScope
    abstract FutureEventsActivity futureEventsActivity();

    @ActivityScope
    abstract ToDoActivity toDoActivity();

    @ActivityScope
    abstract SettingsActivity settingsActivity();

    @ActivityScope
    abstract MenuActivity menuActivity();

    @ActivityScope
    abstract EventDetailsActivity eventDetailsActivity();

    @ActivityScope
    abstract AddToDoActivity addToDoActivity();

    @ActivityScope
    abstract MainActivity mainActivity();

}
