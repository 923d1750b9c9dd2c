/*
 * Contract for presenters. The base views call attachView on resume and detachView on pause, and
 * screens use the rest for formats, animation, sound and first weekday settings, for the Realm,
 * and for loading, selecting and adding events.
 */
package app.base;

import io.realm.Realm;

import pl.weldevo.unicorncalendar.data.model.Event;

public interface BasePresenter<View extends BaseView> {
    void start();

    String getDateFormat();

    void attachView(View view);

    void detachView();

    void onActionClick();

    void onNavigationClick();

    Realm getRealm();

    int getEventCount();

    void loadEvents();

    boolean hasEvents();

    void selectEvent(long selectedId);

    void refreshData();

    boolean isAnimationEnabled();

    void addEvent(Event event);

    int getFirstDayOfWeek();

    String getFormattedString(String dateForApi);

    boolean isSoundEnabled();

    String getTimeFormat();

}
