package menucontent;

import app.base.BaseCalendarPresenter;

import javax.inject.Inject;

/**
 * Presenter of the menu content dialog.
 */
public class MenuContentPresenter extends BaseCalendarPresenter implements MenuContentContract {

    @Inject
    public MenuContentPresenter() {
    }
}
