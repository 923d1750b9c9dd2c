/*
 * Adds nothing to BaseCalendarPresenter; the dialog uses only what the base class offers.
 */
package moreapps;

import app.base.BaseCalendarPresenter;

import javax.inject.Inject;

/**
 * Presenter of the more-apps dialog.
 */
public class MoreAppsPresenter extends BaseCalendarPresenter implements MoreAppsContract {

    @Inject
    public MoreAppsPresenter() {
    }
}
