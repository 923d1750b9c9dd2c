package about;

import app.base.BaseCalendarPresenter;

import javax.inject.Inject;

/**
 * Presenter of the About dialog.
 */
public class AboutPresenter extends BaseCalendarPresenter implements AboutContract {

    @Inject
    public AboutPresenter() {
    }
}
