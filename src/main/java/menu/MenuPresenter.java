package menu;

import app.base.BaseCalendarPresenter;

import javax.inject.Inject;

/**
 * Presenter of the menu screen: settings reads and click sounds for the menu and About pages.
 */
public class MenuPresenter extends BaseCalendarPresenter implements MenuContract {

    @Inject
    public MenuPresenter() {
    }
}
