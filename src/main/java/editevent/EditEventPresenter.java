package editevent;

import app.base.BaseCalendarPresenter;

import edit.EditEventContract;

import javax.inject.Inject;

/**
 * Presenter of the scope dialog (only this, this and following, all) shown before a repeating
 * event is edited or deleted.
 */
public class EditEventPresenter extends BaseCalendarPresenter implements EditEventContract {

    @Inject
    public EditEventPresenter() {
    }
}
