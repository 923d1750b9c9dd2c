package app.base;

import androidx.fragment.app.Fragment;

import app.repository.CalendarRepository;

import io.realm.RealmList;

import java.util.Calendar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pl.weldevo.unicorncalendar.CalendarApplication;
import pl.weldevo.unicorncalendar.data.model.Event;
import pl.weldevo.unicorncalendar.data.model.Photo;

/**
 * Presenters as the app's DaggerAppComponent gives them: a screen is injected through
 * CalendarApplication's injectors, as BaseActivity.onCreate and BaseFragment.onAttach do, and its
 * presenter is read from the injected field.
 */
public final class Injected {
    private Injected() {
    }

    public static <P extends BasePresenter> P presenterOf(Class<? extends BaseActivity<P>> screen) {
        BaseActivity<P> activity = Robolectric.buildActivity(screen).get();
        application().activityInjector().inject(activity);
        return activity.presenter;
    }

    public static <P extends BasePresenter> P presenterOf(BaseFragment<P> fragment) {
        application().supportFragmentInjector().inject((Fragment) fragment);
        return fragment.presenter;
    }

    public static CalendarRepository repositoryOf(BaseCalendarPresenter presenter) {
        return presenter.calendarRepository;
    }

    /**
     * A new event as the Add Event screen builds it (its id, and the id as the series' original),
     * starting at start, with no reminder and no repeat unless repeatEvery is given.
     */
    public static Event event(long id, String title, Calendar start, String repeatEvery, int occurrences) {
        long startMillis = start.getTimeInMillis();
        return new Event(id, 0, "", "", "0", title, "", "", 0, 0, 0, "", "", "",
                Calendar.getInstance().getTimeInMillis(), startMillis, startMillis,
                !"Never".equals(repeatEvery), 0L, 0, new RealmList<Photo>(), repeatEvery, id,
                startMillis, occurrences, false);
    }

    private static CalendarApplication application() {
        return (CalendarApplication) RuntimeEnvironment.getApplication();
    }
}
