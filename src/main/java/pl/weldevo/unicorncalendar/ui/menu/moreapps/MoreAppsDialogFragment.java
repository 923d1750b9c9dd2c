package pl.weldevo.unicorncalendar.ui.menu.moreapps;

import app.base.BaseDialogFragment;
import app.base.BaseView;

import moreapps.MoreAppsPresenter;

/**
 * More-apps dialog known to the DI (it injects its presenter); no screen shows it.
 */
public class MoreAppsDialogFragment extends BaseDialogFragment<MoreAppsPresenter> implements BaseView<MoreAppsPresenter> {
}
