package main;

import app.base.BaseCalendarPresenter;

import javax.inject.Inject;

/**
 * Presenter of the main screen (calendar, day list, bottom bar). The calendar and the day list
 * have presenters of their own; this one serves the screen's settings reads and click sounds.
 */
public class MainPresenter extends BaseCalendarPresenter implements MainContract {

    @Inject
    public MainPresenter() {
    }
}
